// Stand-in for AndroidScratchCard (not available from Maven Central here): only the members this app calls.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A scratch card: the scratch drawable covers the view, and the finger wipes it away so that
 * whatever lies below the view shows through.
 *
 * The cover is kept in an offscreen ARGB bitmap the size of the view, built when the size is
 * known (or on the first draw). Every touch down or move clears a stroke 20 dp in radius under the
 * finger, then the listener hears, in this order:
 * - onScratchStart, on the first touch of the current cover;
 * - onScratchProgress with the scratched percent (0..100, rounded down) and onScratch with the
 *   scratched fraction (0..1), on every touch down or move;
 * - onScratchFinish, once per cover, the first time the fraction is above 0.5.
 * The fraction is the share of cover points, on a 40 x 40 grid, that were opaque when the cover
 * was drawn and are now cleared; a cover with no opaque point counts as fully scratched. Setting a
 * new drawable, or a change of size, lays a fresh cover. The listener may be null, and may be
 * replaced or cleared from inside its own callbacks.
 */
public class ScratchCard extends View {
    /** Radius of the wiped circle under the finger, in dp. */
    private static final float SCRATCH_RADIUS_DP = 20f;
    /** Sample points per side of the grid used to measure the scratched fraction. */
    private static final int GRID = 40;
    /** Fraction above which onScratchFinish is called. */
    private static final float FINISH_FRACTION = 0.5f;

    public interface OnScratchListener {
        void onScratch(float visibleFraction);

        default void onScratchStart(ScratchCard scratchCard) {
        }

        default void onScratchProgress(ScratchCard scratchCard, int visiblePercent) {
        }

        default void onScratchFinish(ScratchCard scratchCard) {
        }
    }

    private final Paint clearFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private Drawable scratchDrawable;
    private OnScratchListener listener;

    private Bitmap cover;
    private Canvas coverCanvas;
    private int opaqueSamplesAtStart;

    private boolean started;
    private boolean finished;
    private float lastX;
    private float lastY;

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float radius = SCRATCH_RADIUS_DP * getResources().getDisplayMetrics().density;
        PorterDuffXfermode clear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        clearFillPaint.setXfermode(clear);
        clearFillPaint.setStyle(Paint.Style.FILL);
        clearStrokePaint.setXfermode(clear);
        clearStrokePaint.setStyle(Paint.Style.STROKE);
        clearStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        clearStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        clearStrokePaint.setStrokeWidth(2f * radius);
    }

    /** Lays the drawable over the whole card as a fresh, unscratched cover. */
    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        releaseCover();
        invalidate();
    }

    public void setOnScratchListener(OnScratchListener onScratchListener) {
        listener = onScratchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        releaseCover();
        buildCover();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cover == null) {
            buildCover();
        }
        if (cover != null) {
            canvas.drawBitmap(cover, 0f, 0f, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cover == null) {
            buildCover();
        }
        if (cover == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                coverCanvas.drawCircle(x, y, clearStrokePaint.getStrokeWidth() / 2f, clearFillPaint);
                lastX = x;
                lastY = y;
                invalidate();
                if (!started) {
                    started = true;
                    OnScratchListener l = listener;
                    if (l != null) {
                        l.onScratchStart(this);
                    }
                }
                report();
                return true;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getHistorySize(); i++) {
                    scratchTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                scratchTo(x, y);
                invalidate();
                report();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void scratchTo(float x, float y) {
        coverCanvas.drawLine(lastX, lastY, x, y, clearStrokePaint);
        lastX = x;
        lastY = y;
    }

    /** Tells the listener how much is scratched, and that it is finished the first time it passes the mark. */
    private void report() {
        float fraction = scratchedFraction();
        OnScratchListener l = listener;
        if (l != null) {
            l.onScratchProgress(this, (int) (fraction * 100f));
        }
        l = listener;
        if (l != null) {
            l.onScratch(fraction);
        }
        if (!finished && fraction > FINISH_FRACTION) {
            finished = true;
            l = listener;
            if (l != null) {
                l.onScratchFinish(this);
            }
        }
    }

    /** Builds the cover bitmap once the view has a size; does nothing before that. */
    private void buildCover() {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        if (scratchDrawable != null) {
            scratchDrawable.setBounds(0, 0, w, h);
            scratchDrawable.draw(coverCanvas);
        }
        opaqueSamplesAtStart = countOpaqueSamples();
        started = false;
        finished = false;
    }

    private void releaseCover() {
        if (cover != null) {
            cover.recycle();
        }
        cover = null;
        coverCanvas = null;
    }

    private float scratchedFraction() {
        if (opaqueSamplesAtStart == 0) {
            return 1f;
        }
        float remaining = (float) countOpaqueSamples() / opaqueSamplesAtStart;
        return Math.max(0f, Math.min(1f, 1f - remaining));
    }

    /** Counts the grid points (taken at the centres of a GRID x GRID tiling) whose cover pixel is not transparent. */
    private int countOpaqueSamples() {
        int w = cover.getWidth();
        int h = cover.getHeight();
        int count = 0;
        for (int row = 0; row < GRID; row++) {
            int y = (int) ((row + 0.5f) * h / GRID);
            for (int col = 0; col < GRID; col++) {
                int x = (int) ((col + 0.5f) * w / GRID);
                if (Color.alpha(cover.getPixel(x, y)) != 0) {
                    count++;
                }
            }
        }
        return count;
    }
}
