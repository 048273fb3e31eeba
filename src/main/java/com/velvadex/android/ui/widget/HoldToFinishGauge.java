package com.velvadex.android.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
 * A ring that fills while the user holds the finish button. A hold that lasts until the ring is
 * full ends successfully; letting go earlier cancels it. Either way the callback hears how it ended.
 */
public class HoldToFinishGauge extends View {

    /**
     * How long the button must be held to finish.
     */
    protected static final long HOLD_DURATION_MS = 1500L;

    private static final int TRACK_COLOR = Color.argb(60, 255, 255, 255);
    private static final int FILL_COLOR = Color.rgb(0, 102, 204);

    public interface HoldToFinishGaugeCallback {
        void onAnimationEnded(boolean successful);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private HoldToFinishGaugeCallback callback;
    private ValueAnimator animator;
    private float progress;
    private boolean cancelled;

    public HoldToFinishGauge(Context context) {
        this(context, null);
    }

    public HoldToFinishGauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoldToFinishGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = 6f * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(TRACK_COLOR);
        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setColor(FILL_COLOR);
    }

    public void setCallback(HoldToFinishGaugeCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts filling from empty. The callback hears true once the gauge is full.
     */
    public void startAnimation() {
        stopAnimator();
        cancelled = false;
        progress = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(HOLD_DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != animation) {
                    return;
                }
                animator = null;
                boolean successful = !cancelled;
                if (callback != null) {
                    callback.onAnimationEnded(successful);
                }
            }
        });
        animator.start();
    }

    /**
     * Stops a running fill before it is full and empties the gauge; the callback hears false.
     * Does nothing when no fill is running.
     */
    public void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        progress = 0f;
        invalidate();
    }

    /**
     * Empties the gauge without telling the callback.
     */
    public void resetAnimation() {
        stopAnimator();
        progress = 0f;
        invalidate();
    }

    private void stopAnimator() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGauge(canvas, progress);
    }

    /**
     * Draws the gauge at the given fill; subclasses draw another shape.
     */
    protected void drawGauge(Canvas canvas, float fill) {
        float inset = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint);
        canvas.drawArc(bounds, -90f, 360f * fill, false, fillPaint);
    }

    protected Paint getTrackPaint() {
        return trackPaint;
    }

    protected Paint getFillPaint() {
        return fillPaint;
    }
}
