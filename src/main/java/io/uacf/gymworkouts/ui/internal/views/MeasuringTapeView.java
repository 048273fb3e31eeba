/*
 * Draws a vertical ruler of short horizontal serifs along the left edge, with blue serifs at
 * regular intervals and gray ones between them. Field initializers run in declaration order during
 * construction. They read the serif sizes from resources, compute the height one ruler period must
 * span, and search for the serifs-per-period count whose gap is closest to an ideal step. onDraw
 * then moves down from the starting offset, drawing a serif and advancing by its height plus the
 * fixed gap until it passes the measured height.
 */
package io.uacf.gymworkouts.ui.internal.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.uacf.gymworkouts.ui.R;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

public final class MeasuringTapeView extends View {
    @NotNull
    private final Paint bluePaint;
    @NotNull
    private final Paint grayPaint;

    /**
     * These initializers run after the View superclass constructor, so getResources() is usable.
     * Their order matters: calculateSerifStep and findBestPeriod read the serif heights,
     * rulerPeriodHeight and serifIdealStep declared above them.
     */
    private final float blueSerifWidth = getResources().getDimension(R.dimen.explore_ruler_blue_serif_width);
    private final float blueSerifHeight = getResources().getDimension(R.dimen.explore_ruler_blue_serif_height);
    private final float graySerifWidth = getResources().getDimension(R.dimen.explore_ruler_gray_serif_width);
    private final float graySerifHeight = getResources().getDimension(R.dimen.explore_ruler_gray_serif_height);
    private final float rulerOffset = getResources().getDimension(R.dimen.explore_ruler_offset);
    private final float rulerPeriodHeight = getVirtualItemSize();
    private final float serifIdealStep = getResources().getDimension(R.dimen.explore_ruler_step);
    /**
     * Serifs per period: one blue plus period - 1 gray. Chosen once and reused by every draw.
     */
    private int period = findBestPeriod();
    private final float serifStep = calculateSerifStep(period);

    /**
     * The sum of seven dimensions. Since blueSerifHeight + (period - 1) * graySerifHeight + period
     * * serifStep equals this value, blue serifs recur once per this height.
     */
    private final float getVirtualItemSize() {
        //This size should match the height of the explore page item
        return getResources().getDimension(R.dimen.explore_title_height) +
                getResources().getDimension(R.dimen.explore_title_margin) +
                getResources().getDimension(R.dimen.size_m) +
                getResources().getDimension(R.dimen.explore_subtitle_height) +
                getResources().getDimension(R.dimen.explore_subtitle_margin) +
                getResources().getDimension(R.dimen.explore_viewpager_height) +
                getResources().getDimension(R.dimen.explore_viewpager_margin);
    }

    /**
     * The height left after subtracting every serif's thickness in one period, split into period
     * equal gaps. For example, a period height of 300, period 4, gray height 2 and blue height 4
     * give (300 - 6 - 4) / 4 = 72.5.
     */
    private final float calculateSerifStep(int period) {
        return (rulerPeriodHeight - (period - 1) * graySerifHeight - blueSerifHeight) / period;
    }

    /**
     * Compares relative deviations from the ideal step. With an ideal of 40, a step of 30 deviates
     * 1 - 30/40 = 0.25 and a step of 50 deviates 1 - 40/50 = 0.2, so 50 counts as better.
     */
    private final boolean isNewStepBetter(float newStep, float lastStep) {
        return Math.abs(1 - Math.min(newStep, serifIdealStep) / Math.max(newStep, serifIdealStep)) <
                Math.abs(1 - Math.min(lastStep, serifIdealStep) / Math.max(lastStep, serifIdealStep));
    }

    /**
     * Rescales the period by the ratio of actual to ideal step until a step stops getting closer
     * to the ideal. Starting with lastStep at Float.MAX_VALUE makes the first comparison succeed.
     * The loop returns the last period whose step was an improvement, the best found.
     */
    private final int findBestPeriod() {
        int newPeriod = 2;
        float newStep = calculateSerifStep(newPeriod);
        float lastStep = Float.MAX_VALUE;
        int lastPeriod = newPeriod;
        // With newStep 80 and an ideal of 40, the ratio is 2 and period 2 becomes 4, which roughly
        // halves the gap. The loop stops at the first rescale that does not move closer to the
        // ideal.
        while (isNewStepBetter(newStep, lastStep)) {
            //Get the best criteria
            lastStep = newStep;
            lastPeriod = newPeriod;
            //Get ratio between newStep and idealStep
            float ratio = newStep / serifIdealStep;
            newPeriod = MathKt.roundToInt(newPeriod * ratio);
            newStep = calculateSerifStep(newPeriod);
        }
        return lastPeriod;
    }

    /**
     * Draws a horizontal line from x = 0 to the serif's width at the given offset. It returns the
     * serif's height, so the caller can advance past the line's thickness.
     */
    private final float serif(@NotNull Canvas canvas, float offset, boolean blue) {
        float theSerifWidth;
        Paint theSerifPaint;
        if (blue) {
            theSerifWidth = blueSerifWidth;
            theSerifPaint = bluePaint;
        } else {
            theSerifWidth = graySerifWidth;
            theSerifPaint = grayPaint;
        }
        canvas.drawLine(0f, offset, theSerifWidth, offset, theSerifPaint);
        return blue ? blueSerifHeight : graySerifHeight;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        int serifIndex = -1;
        // The first serif uses index -1, which is gray unless period is 1. Index 0 is blue, and so
        // is every period-th serif after it. The loop stops once the next offset passes the
        // measured height.
        for (float currentOffset = rulerOffset; Boolean.valueOf(currentOffset <= getMeasuredHeight()).booleanValue(); serifIndex++) {
            currentOffset += serif(canvas, currentOffset, serifIndex % period == 0) + serifStep;
        }
    }

    public MeasuringTapeView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        bluePaint = new Paint();
        grayPaint = new Paint();
        bluePaint.setStyle(Paint.Style.STROKE);
        grayPaint.setStyle(Paint.Style.STROKE);
        // Each stroke width equals its serif height, so a horizontal line is exactly as thick as
        // the height serif() returns for it.
        bluePaint.setStrokeWidth(blueSerifHeight);
        grayPaint.setStrokeWidth(graySerifHeight);
        bluePaint.setColor(ContextCompat.getColor(context, R.color.brand_routines_blue));
        grayPaint.setColor(ContextCompat.getColor(context, R.color.brand_routines_gray));
    }
}
