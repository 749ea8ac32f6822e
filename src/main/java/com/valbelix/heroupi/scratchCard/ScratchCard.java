/*
 * The cover bitmap is made in onSizeChanged and drawn in onDraw. onTouchEvent grows one Path per
 * gesture and, on every event, draws the whole path into the bitmap with a CLEAR paint;
 * getScratchedPercent then samples the bitmap's alpha. Until the view has a nonzero size there is
 * no bitmap, so touches are refused.
 */
package com.valbelix.heroupi.scratchCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A scratch-off cover laid over the views below it. The cover is an opaque layer; touching and
 * dragging erases it along the finger's path, so what is underneath shows through. After each
 * stroke segment the listener gets the share of the cover already erased (0 to 1).
 */
public class ScratchCard extends View {

    /** Told how much of the card has been scratched off so far. */
    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }

    private static final int COVER_COLOR = Color.rgb(192, 192, 192);

    /**
     * Null until the first nonzero size; onTouchEvent tests coverCanvas and onDraw tests this.
     */
    private Bitmap coverBitmap;
    private Canvas coverCanvas;
    /**
     * CLEAR sets the alpha of every pixel it paints to 0, which is exactly what
     * getScratchedPercent counts as scratched.
     */
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();
    private float lastX;
    private float lastY;
    private OnScratchListener onScratchListener;

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke is 30 dp wide: on a screen with density 2.0 that is 60 px.
        erasePaint.setStrokeWidth(30 * getResources().getDisplayMetrics().density);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.onScratchListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // A new, fully grey cover is made on every size change, so a resize drops everything
        // scratched so far.
        coverBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(coverBitmap);
        coverCanvas.drawColor(COVER_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coverBitmap != null) {
            canvas.drawBitmap(coverBitmap, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (coverCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag once the finger starts to
                // move.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                // A tap without a drag still erases a dot.
                path.lineTo(x + 0.1f, y + 0.1f);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The last point is the control point and the midpoint the end, which smooths the
                // stroke: from (10,10) to (20,30) the curve ends at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The moves leave the path at a midpoint, so the stroke is completed to the point
                // where the finger lifted.
                path.lineTo(x, y);
                break;
            default:
                // Other actions, such as a second finger going down, neither erase anything nor
                // notify the listener.
                return true;
        }
        // The whole path of the gesture is redrawn on every event; clearing a pixel twice changes
        // nothing, so the repetition is harmless.
        coverCanvas.drawPath(path, erasePaint);
        invalidate();
        if (onScratchListener != null) {
            // The listener is called on every down, move, up and cancel, so the same value can
            // arrive many times.
            onScratchListener.onScratch(this, getScratchedPercent());
        }
        return true;
    }

    /** Share of the cover erased so far, sampled on a grid of about 50 x 50 points. */
    private float getScratchedPercent() {
        int width = coverBitmap.getWidth();
        int height = coverBitmap.getHeight();
        // For a width of 1080 the step is 21, sampling x = 0, 21, … 1071, which is 52 columns;
        // below 50 px the step stays at 1.
        int stepX = Math.max(1, width / 50);
        int stepY = Math.max(1, height / 50);
        int total = 0;
        int cleared = 0;
        for (int x = 0; x < width; x += stepX) {
            for (int y = 0; y < height; y += stepY) {
                total++;
                if (Color.alpha(coverBitmap.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        // Sampled share, for example 1300 cleared of 2704 samples gives about 0.48.
        return total == 0 ? 0f : (float) cleared / total;
    }
}
