/*
 * Maps each workout metric to the Android resources used to show it: a large icon, a small icon, a
 * label string and two unit strings. The constructor stores the five ids and the getters only
 * return them. A caller shows one of the two unit strings, choosing between getUnitsRes and
 * getAlternateUnitsRes from a units flag of its own.
 */
package com.velvadex.android.metrics;

import com.torvano.android2.R;

public enum WorkoutMetric {
    /**
     * DURATION and CALORIES pass the same string for both unit slots, so their unit label stays
     * the same whichever slot a caller picks.
     */
    DURATION( R.drawable.lg_duration_icon, R.drawable.sm_duration_icon, R.string.duration,
            R.string.min,
            R.string.min),
    DISTANCE( R.drawable.lg_distance_icon, R.drawable.sm_distance_icon, R.string.distance,
            R.string.miles,
            R.string.kilometers),
    /**
     * PACE and SPEED share both icons and differ only in their label and unit strings.
     */
    PACE( R.drawable.lg_pace_icon, R.drawable.sm_duration_icon_red, R.string.pace,
            R.string.minPerMile,
            R.string.minPerKm),
    SPEED( R.drawable.lg_pace_icon, R.drawable.sm_duration_icon_red, R.string.speed,
            R.string.mph,
            R.string.kmh),
    CALORIES( R.drawable.lg_calories_icon, R.drawable.sm_calories_icon, R.string.calories,
            R.string.kcal,
            R.string.kcal);

    private int largeIconRes;
    private int smallIconRes;
    private int labelRes;
    private int unitsRes;
    private int alternateUnitsRes;

    WorkoutMetric( final int largeIconRes, final int smallIconRes, final int labelRes,
                   final int unitsRes, final int alternateUnitsRes ) {
        this.largeIconRes = largeIconRes;
        this.smallIconRes = smallIconRes;
        this.labelRes = labelRes;
        this.unitsRes = unitsRes;
        this.alternateUnitsRes = alternateUnitsRes;
    }


    public int getLargeIconRes() {
        return largeIconRes;
    }


    public int getSmallIconRes() {
        return smallIconRes;
    }


    public int getLabelRes() {
        return labelRes;
    }


    public int getUnitsRes() {
        return unitsRes;
    }


    public int getAlternateUnitsRes() {
        return alternateUnitsRes;
    }
}
