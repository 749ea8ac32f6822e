// Stand-in for the LuckyWheel library (com.bluehomestudio:luckywheel), which no registry here
// serves: only the members the app calls.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel: one coloured slice per WheelItem with its icon and text, and a fixed pointer at
 * the top. rotateWheelTo(n) spins the wheel several turns and stops with item n (1-based) under
 * the pointer, then tells the OnLuckyWheelReachTheTarget listener.
 */
public class LuckyWheel extends View {
    private static final long SPIN_DURATION = 4000L;
    private static final int SPIN_TURNS = 5;

    private final List<WheelItem> items = new ArrayList<>();
    private OnLuckyWheelReachTheTarget reachTargetListener;
    private float rotationAngle = 0f;
    private int targetIndex = -1;
    private ValueAnimator animator;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheelRect = new RectF();
    private final Rect iconRect = new Rect();
    private final Path pointerPath = new Path();

    public LuckyWheel(Context context) {
        this(context, null);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyWheel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(Color.RED);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items.clear();
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        this.reachTargetListener = listener;
    }

    /** The item (1-based) the last rotateWheelTo aimed at, or -1 before any spin. */
    public int getTargetIndex() {
        return targetIndex;
    }

    /**
     * Spins to item number (1-based). A number outside 1..item count does nothing.
     */
    public void rotateWheelTo(int number) {
        if (items.isEmpty() || number < 1 || number > items.size()) {
            return;
        }
        targetIndex = number;
        float sliceAngle = 360f / items.size();
        // Slice i (0-based) is drawn from -90 + i * sliceAngle; its middle sits under the pointer
        // (at -90 degrees) when the wheel is turned back by that slice's middle angle.
        float stopAngle = (360f - ((number - 1) * sliceAngle + sliceAngle / 2f)) % 360f;
        float start = rotationAngle % 360f;
        float end = SPIN_TURNS * 360f + stopAngle;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(SPIN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            rotationAngle = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rotationAngle = stopAngle;
                invalidate();
                if (!cancelled && reachTargetListener != null) {
                    reachTargetListener.onReachTarget();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0 || items.isEmpty()) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f * 0.92f;
        wheelRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sliceAngle = 360f / items.size();
        textPaint.setTextSize(radius / 9f);
        canvas.save();
        canvas.rotate(rotationAngle, cx, cy);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            float startAngle = -90f + i * sliceAngle;
            slicePaint.setColor(item.color);
            canvas.drawArc(wheelRect, startAngle, sliceAngle, true, slicePaint);
            double middle = Math.toRadians(startAngle + sliceAngle / 2f);
            float iconDistance = radius * 0.7f;
            float ix = cx + (float) (iconDistance * Math.cos(middle));
            float iy = cy + (float) (iconDistance * Math.sin(middle));
            if (item.bitmap != null) {
                int half = (int) (radius / 8f);
                iconRect.set((int) ix - half, (int) iy - half, (int) ix + half, (int) iy + half);
                canvas.drawBitmap(item.bitmap, null, iconRect, null);
            }
            if (item.text != null) {
                float textDistance = radius * 0.42f;
                float tx = cx + (float) (textDistance * Math.cos(middle));
                float ty = cy + (float) (textDistance * Math.sin(middle));
                canvas.drawText(item.text, tx, ty, textPaint);
            }
        }
        canvas.restore();
        float pointer = radius / 8f;
        pointerPath.reset();
        pointerPath.moveTo(cx - pointer / 2f, cy - radius - pointer / 2f);
        pointerPath.lineTo(cx + pointer / 2f, cy - radius - pointer / 2f);
        pointerPath.lineTo(cx, cy - radius + pointer);
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }
}
