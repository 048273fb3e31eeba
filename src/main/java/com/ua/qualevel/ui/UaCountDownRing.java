/*
 * Custom view that draws a light grey track circle and one darker arc over it. A single
 * ValueAnimator drives either a countdown, where remaining goes from 1 to 0 and the arc shrinks
 * back toward the top, or a spinner, where spinAngle repeats 0 to 360. onDraw chooses the mode
 * from the sign of remaining. Starting either mode first cancels the running animator, and
 * detaching from the window cancels it too.
 */
package com.ua.qualevel.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that empties clockwise over a countdown, or spins as an indeterminate spinner when no
 * countdown runs.
 */
public class UaCountDownRing extends View {

    /**
     * One full turn every 1.2 seconds.
     */
    private static final long SPIN_DURATION = 1200L;
    private static final float SPINNER_SWEEP = 90f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    /** Fraction of the countdown left, 1 to 0; negative while spinning. */
    private float remaining = -1f;
    private float spinAngle;

    public UaCountDownRing(Context context) {
        this(context, null);
    }

    public UaCountDownRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UaCountDownRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 4 dp converted to pixels; a density of 2.0 gives 8 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        // Only the ring gets round caps, so the ends of the arc are rounded while the full-circle
        // track is unaffected.
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.DKGRAY);
    }

    public void setRingColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    /**
     * Empties the ring over the duration.
     */
    public void startCountDown(long durationMillis) {
        // Cancels any running animator so that two animators never write the ring state at once.
        stop();
        animator = ValueAnimator.ofFloat(1f, 0f);
        // Negative durations are clamped to 0 because ValueAnimator.setDuration throws on a
        // negative value. With 0 the ring goes straight to empty.
        animator.setDuration(Math.max(0, durationMillis));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // The value stays at or above 0 during a countdown, so onDraw takes the countdown
            // branch. After the end it stays 0, which draws the track with an empty arc.
            remaining = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Spins until stopped.
     */
    public void startSpinning() {
        stop();
        // Reset to -1 so that onDraw takes the spinner branch even after an earlier countdown left
        // remaining at 0 or more.
        remaining = -1f;
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(SPIN_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            spinAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Cancels without resetting remaining or spinAngle and without invalidating, so the ring keeps
     * its last frame.
     */
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the infinitely repeating spinner would keep invalidating a view that is no
        // longer shown.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke width so the stroke stays inside the view; an 8 px stroke
        // gives 4 px.
        float inset = ringPaint.getStrokeWidth() / 2f;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, trackPaint);
        if (remaining >= 0f) {
            // Angle -90 is the 12 o'clock position. With remaining 0.25, the arc sweeps 90 degrees
            // clockwise to 3 o'clock.
            canvas.drawArc(bounds, -90f, 360f * remaining, false, ringPaint);
        } else {
            // A fixed 90-degree arc whose start moves with spinAngle; at 0 it runs from 12 o'clock
            // to 3 o'clock.
            canvas.drawArc(bounds, spinAngle - 90f, SPINNER_SWEEP, false, ringPaint);
        }
    }
}
