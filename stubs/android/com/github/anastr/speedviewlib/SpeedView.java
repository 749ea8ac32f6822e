// Stand-in for the speedviewlib library (com.github.anastr:speedviewlib), which no registry here
// serves: only the members the app calls.
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.github.anastr.speedviewlib.components.Section;
import com.github.anastr.speedviewlib.components.Style;

import java.util.ArrayList;
import java.util.List;

/**
 * A speed gauge: a 270 degree arc made of coloured sections, each over its stretch of speeds, tick
 * labels at given speeds, a needle and the current speed as text. Speeds run from 0 to maxSpeed;
 * speedTo moves the needle there.
 */
public class SpeedView extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final List<Section> sections = new ArrayList<>();
    private final List<Float> ticks = new ArrayList<>();
    /**
     * The lowest speed stays 0 in this stub because nothing here sets it, unlike speedviewlib,
     * where setMinMaxSpeed moves the start of the gauge; fractionForSpeed, clampSpeed and the tick
     * angles all measure from this field.
     */
    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float speed = 0f;
    private ValueAnimator animator;

    private final Paint sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public SpeedView(Context context) {
        this(context, null);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sectionPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(Color.DKGRAY);
        tickPaint.setTextAlign(Paint.Align.CENTER);
        needlePaint.setColor(Color.RED);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void clearSections() {
        sections.clear();
        invalidate();
    }

    public void addSections(List<Section> newSections) {
        sections.addAll(newSections);
        invalidate();
    }

    public void addSections(Section... newSections) {
        for (Section section : newSections) {
            sections.add(section);
        }
        invalidate();
    }

    public List<Section> getSections() {
        return sections;
    }

    public void setTicks(List<Float> newTicks) {
        ticks.clear();
        ticks.addAll(newTicks);
        invalidate();
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        setSpeedAt(speed);
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setTextTypeface(Typeface typeface) {
        tickPaint.setTypeface(typeface);
        textPaint.setTypeface(typeface);
        invalidate();
    }

    /** Sets the needle at once, within 0..maxSpeed. */
    public void setSpeedAt(float newSpeed) {
        if (animator != null) {
            animator.cancel();
        }
        speed = clampSpeed(newSpeed);
        invalidate();
    }

    /** Moves the needle to the speed (within 0..maxSpeed) over two seconds. */
    public void speedTo(float newSpeed) {
        speedTo(newSpeed, 2000L);
    }

    public void speedTo(float newSpeed, long moveDuration) {
        float target = clampSpeed(newSpeed);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(speed, target);
        animator.setDuration(moveDuration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            speed = (Float) animation.getAnimatedValue();
            invalidate();
        });
        // The needle stops at the target and stays still in this stub, while speedviewlib by
        // default trembles the needle around the reached speed until setWithTremble(false) turns
        // that off.
        animator.start();
    }

    private float clampSpeed(float value) {
        if (value < minSpeed) return minSpeed;
        if (value > maxSpeed) return maxSpeed;
        return value;
    }

    /** Where a speed lies along the arc: 0 at its start, 1 at its end. */
    private float fractionForSpeed(float value) {
        float range = maxSpeed - minSpeed;
        return range <= 0f ? 0f : (clampSpeed(value) - minSpeed) / range;
    }

    private float angleForSpeed(float value) {
        return START_ANGLE + SWEEP_ANGLE * fractionForSpeed(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float maxWidth = 0f;
        for (Section section : sections) {
            maxWidth = Math.max(maxWidth, Math.min(section.getWidth(), size / 4f));
        }
        float radius = size / 2f - maxWidth / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        for (Section section : sections) {
            float start = fractionForSpeed(section.getStartOffset());
            float end = fractionForSpeed(section.getEndOffset());
            if (end <= start) {
                continue;
            }
            sectionPaint.setColor(section.getColor());
            sectionPaint.setStrokeWidth(Math.min(section.getWidth(), size / 4f));
            sectionPaint.setStrokeCap(section.getStyle() == Style.ROUND ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawArc(arcRect, START_ANGLE + SWEEP_ANGLE * start, SWEEP_ANGLE * (end - start), false, sectionPaint);
        }
        float textSize = size / 16f;
        tickPaint.setTextSize(textSize);
        float tickRadius = radius - maxWidth / 2f - textSize;
        for (Float tick : ticks) {
            if (tick == null) continue;
            double angle = Math.toRadians(angleForSpeed(tick));
            float tx = cx + (float) (tickRadius * Math.cos(angle));
            float ty = cy + (float) (tickRadius * Math.sin(angle)) + textSize / 3f;
            canvas.drawText(formatSpeed(tick), tx, ty, tickPaint);
        }
        double needleAngle = Math.toRadians(angleForSpeed(speed));
        float needleLength = radius - maxWidth;
        needlePaint.setStrokeWidth(size / 60f + 1f);
        canvas.drawLine(cx, cy, cx + (float) (needleLength * Math.cos(needleAngle)), cy + (float) (needleLength * Math.sin(needleAngle)), needlePaint);
        canvas.drawCircle(cx, cy, size / 30f + 1f, needlePaint);
        textPaint.setTextSize(size / 10f);
        canvas.drawText(formatSpeed(speed), cx, cy + radius * 0.6f, textPaint);
    }

    private static String formatSpeed(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.format(java.util.Locale.US, "%.1f", value);
    }
}
