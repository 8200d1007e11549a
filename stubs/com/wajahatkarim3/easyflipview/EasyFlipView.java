// Stand-in for EasyFlipView (not available from Maven Central here): only the members this app calls.
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A card with two faces. Its last child is the front (the one a FrameLayout draws on top) and the
 * child before it is the back; at first only the front is shown.
 *
 * A tap on the card (or performClick) flips it: the card turns edge-on (rotationY 0 to 90), the
 * shown face is hidden and the other one shown, and it turns back flat (rotationY -90 to 0), 200 ms
 * for each half. Then the OnFlipAnimationListener is told. When animators are off (animator
 * duration scale 0), or the card is not attached to a window, the flip completes before performClick
 * returns. Taps during a flip are ignored.
 */
public class EasyFlipView extends FrameLayout {
    private static final long HALF_FLIP_MS = 200L;

    public interface OnFlipAnimationListener {
        /**
         * Takes no arguments here; the library passes the view and the side now shown.
         */
        void onViewFlipCompleted();
    }

    private OnFlipAnimationListener onFlipListener;
    private boolean showingBack;
    private boolean flipping;
    private float downX;
    private float downY;
    private final int touchSlop;

    public EasyFlipView(Context context) {
        this(context, null);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setOnFlipListener(OnFlipAnimationListener listener) {
        onFlipListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showFace();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        flip();
        return handled;
    }

    private void flip() {
        if (flipping) {
            return;
        }
        flipping = true;
        if (!isAttachedToWindow() || !ValueAnimator.areAnimatorsEnabled()) {
            turnOver();
            setRotationY(0f);
            finishFlip();
            return;
        }
        ObjectAnimator firstHalf = ObjectAnimator.ofFloat(this, View.ROTATION_Y, 0f, 90f);
        firstHalf.setDuration(HALF_FLIP_MS);
        firstHalf.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                turnOver();
                ObjectAnimator secondHalf = ObjectAnimator.ofFloat(EasyFlipView.this, View.ROTATION_Y, -90f, 0f);
                secondHalf.setDuration(HALF_FLIP_MS);
                secondHalf.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finishFlip();
                    }
                });
                secondHalf.start();
            }
        });
        firstHalf.start();
    }

    private void turnOver() {
        showingBack = !showingBack;
        showFace();
    }

    private void finishFlip() {
        flipping = false;
        OnFlipAnimationListener listener = onFlipListener;
        if (listener != null) {
            listener.onViewFlipCompleted();
        }
    }

    /** Shows the front (last child) or the back (the child before it) and hides the other. */
    private void showFace() {
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        // Children before the last two are left as they are; the library throws on more than two.
        View front = getChildAt(count - 1);
        View back = getChildAt(count - 2);
        front.setVisibility(showingBack ? View.INVISIBLE : View.VISIBLE);
        back.setVisibility(showingBack ? View.VISIBLE : View.INVISIBLE);
    }
}
