/*
 * Text view that shows a number counting from one integer to another, using an animator built on
 * each call with the configured duration and optional interpolator; the setters return this so
 * they can be chained before countAnimation.
 */
package com.brabefen.free.free_diamond;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that counts its number up (or down) from one value to another.
 */
public class CountAnimationTextView extends AppCompatTextView {

    /**
     * Default length of a count, in milliseconds.
     */
    private long duration = 1000;
    private TimeInterpolator interpolator;

    public CountAnimationTextView(Context context) {
        super(context);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountAnimationTextView setAnimationDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public CountAnimationTextView setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public void countAnimation(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        // Left unset, the animator keeps its default interpolator.
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        // Each frame writes the current integer; for example, 0 to 5 over 1000 ms shows 0, 1, … up
        // to 5.
        animator.addUpdateListener(animation -> setText(String.valueOf(animation.getAnimatedValue())));
        animator.start();
    }
}
