// Stand-in for com.github.mikephil.charting.animation.Easing (MPAndroidChart 3.0, served only by JitPack, not by any registry here).
package com.github.mikephil.charting.animation;

/**
 * Only EaseInQuad, EaseOutQuad and EaseInOutQuart get their curves here; every other option runs
 * linearly, unlike MPAndroidChart, where each option has its own curve.
 */
public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public enum EasingOption {
        Linear,
        EaseInQuad,
        EaseOutQuad,
        EaseInOutQuad,
        EaseInCubic,
        EaseOutCubic,
        EaseInOutCubic,
        EaseInQuart,
        EaseOutQuart,
        EaseInOutQuart,
        EaseInSine,
        EaseOutSine,
        EaseInOutSine
    }

    public static EasingFunction getEasingFunctionFromOption(EasingOption option) {
        switch (option) {
            case EaseInQuad:
                return t -> t * t;
            case EaseOutQuad:
                return t -> -t * (t - 2f);
            case EaseInOutQuart:
                return t -> {
                    float p = t * 2f;
                    if (p < 1f) {
                        return 0.5f * p * p * p * p;
                    }
                    p -= 2f;
                    return -0.5f * (p * p * p * p - 2f);
                };
            default:
                return t -> t;
        }
    }
}
