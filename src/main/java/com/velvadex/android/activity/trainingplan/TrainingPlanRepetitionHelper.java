/*
 * Maps a training plan repetition intensity to its localized display label, read from string
 * resources through the given context. It is a static-only utility; the private constructor
 * prevents instances.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;

import com.velvadex.android.R;
import com.ua.zenvenix.internal.trainingplan.repetition.intensity.TrainingPlanRepetitionIntensity;

/**
 * Helper class for Training Plan Repetition
 */

public final class TrainingPlanRepetitionHelper
{

    /**
     * Constructor
     * This class is final and should not be instantiated
     */
    private TrainingPlanRepetitionHelper()
    {
    }

    /**
     * Converts the intensity to its string value.
     *
     * @param context     context to get string resources
     * @param intensity   intensity to get string representation for
     * @return            the string representation of the given intensity
     */
    public static String intensityToString(Context context, TrainingPlanRepetitionIntensity intensity)
    {
        // Stays empty for any intensity constant without a case below, so callers receive ""
        // rather than null.
        String intensityString = "";
        // Switching on a null intensity throws NullPointerException before any case is tested, so
        // callers must pass a non-null value.
        switch (intensity)
        {
            // Each case looks up one string resource through the caller's context, so the label
            // follows that context's locale and configuration.
            case WALKING:
                intensityString = context.getString(R.string.tp_intensity_walking);
                break;

            case WALKING_FAST:
                intensityString = context.getString(R.string.tp_intensity_walking_fast);
                break;

            case WARM_UP:
                intensityString = context.getString(R.string.tp_intensity_warm_up);
                break;

            case COOL_DOWN:
                intensityString = context.getString(R.string.tp_intensity_cool_down);
                break;

            case RECOVERY:
                intensityString = context.getString(R.string.tp_intensity_recovery);
                break;

            case FAST:
                intensityString = context.getString(R.string.tp_intensity_fast);
                break;

            case VERY_FAST:
                intensityString = context.getString(R.string.tp_intensity_very_fast);
                break;

            case EASY:
                intensityString = context.getString(R.string.tp_intensity_easy);
                break;

            case JOGGING:
                intensityString = context.getString(R.string.tp_intensity_jogging);
                break;

            case MAXIMUM:
                intensityString = context.getString(R.string.tp_intensity_maximum);
                break;

            case MODERATE:
                intensityString = context.getString(R.string.tp_intensity_moderate);
                break;

            case TEMPO:
                intensityString = context.getString(R.string.tp_intensity_tempo);
                break;

            // Any intensity constant not listed above falls through to here and leaves the empty
            // string unchanged.
            default:
                break;
        }

        // Returns either a resource string or "", never null, since every path assigns one or the
        // other.
        return  intensityString;
    }
}
