// Stand-in for com.github.mikephil.charting.animation.ChartAnimator (MPAndroidChart 3.0, served only by JitPack, not by any registry here).
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Holds the animation phases that renderers multiply values with. An animation runs from 0 to 1 and asks the chart to
 * redraw on each step.
 */
public class ChartAnimator {

    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;
    private final ValueAnimator.AnimatorUpdateListener listener;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(Easing.getEasingFunctionFromOption(easing)::getInterpolation);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> mPhaseX = (float) animation.getAnimatedValue());
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        animator.start();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(Easing.getEasingFunctionFromOption(easing)::getInterpolation);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> mPhaseY = (float) animation.getAnimatedValue());
        if (listener != null) {
            animator.addUpdateListener(listener);
        }
        animator.start();
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.EasingOption.Linear);
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.EasingOption.Linear);
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = phase;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = phase;
    }
}
