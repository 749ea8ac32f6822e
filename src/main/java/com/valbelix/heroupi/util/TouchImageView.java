/*
 * Every touch goes to the ScaleGestureDetector first; its onScale changes scale and zoomMatrix,
 * and onTouchEvent then pans the same matrix when one finger moves. Panning is ignored until the
 * first pinch, because only startZooming, called from onScale, sets zoomed.
 */
package com.valbelix.heroupi.util;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user can zoom with two fingers and pan with one (the feedback photo dialog,
 * dilog_image_zoom). The scale stays between 1x and 4x of the image as first shown.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Total zoom relative to the image as first shown, kept so the limits can be enforced.
     */
    private float scale = MIN_SCALE;
    private float lastX;
    private float lastY;
    private boolean zoomed;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                startZooming();
                float factor = detector.getScaleFactor();
                // The step is clamped and the applied factor recomputed: at scale 3.5, a gesture
                // factor of 1.5 would give 5.25, so the scale becomes 4 and the applied factor 4 /
                // 3.5 ≈ 1.14.
                float next = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = next / scale;
                scale = next;
                // Scaling about the focus point keeps the spot between the fingers still.
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    // The first gesture takes over from the layout's scale type, starting from what is shown.
    private void startZooming() {
        if (!zoomed) {
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
            zoomed = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // No pan while a pinch is in progress or more than one finger is down.
                if (zoomed && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(zoomMatrix);
                }
                // The last point is updated even when no pan happens, so panning after a pinch
                // does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the lifted finger has index 0, finger 1 takes over; otherwise finger 0
                // does. The next move is then measured from a finger that is still down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }
}
