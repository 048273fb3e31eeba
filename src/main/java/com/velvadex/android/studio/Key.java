package com.velvadex.android.studio;

/**
 * Keys of the values studio events carry, each "data type.field"; an event's pairs and the
 * recorded log columns use them.
 */
public final class Key {

    public static final String LATITUDE = "location.latitude";
    public static final String LONGITUDE = "location.longitude";
    public static final String HORIZONTAL_ACCURACY = "location.horizontal_accuracy";
    public static final String _BEARING = "location.bearing";
    public static final String ELEVATION = "elevation.elevation";
    public static final String DISTANCE = "distance.distance";
    public static final String SPEED = "speed.speed";
    public static final String STEPS = "steps.steps";
    public static final String HEART_RATE = "heart_rate.heart_rate";
    public static final String WILLPOWER = "willpower.willpower";
    public static final String STRIDE_CADENCE = "stride_cadence.cadence";
    public static final String STRIDE_LENGTH = "stride_length.stride_length";

    private Key() {
    }
}
