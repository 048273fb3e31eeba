package com.velvadex.android.sensor.gps;

/**
 * The grade a location fix gets from the location validator before it is used for a route.
 */
public enum LocationFilterResult {
    UNKNOWN,
    /** The fix is good enough to move the route. */
    GOOD,
    /** The fix is less accurate than any usable fix. */
    BEYOND_USABLE_ACCURACY,
    /** The fix is too close to the previous route point to count. */
    DISTANCE_TOO_LOW,
    /** The new fix is not accurate enough, compared with the previous one, to count. */
    NEW_POINT_NOT_SIGNIFICANT,
    /** The previous route point is not accurate enough, compared with the new fix, to count. */
    OLD_POINT_NOT_SIGNIFICANT,
    /** The fix lies inside the accuracy circles of the two points. */
    INSIDE_ACCURACY_CIRCLES,
    /** Reaching the fix would need an impossible speed. */
    EXCESSIVE_SPEED,
    /** One of the points is missing. */
    NULL_POINTS,
    /** The fix is older than the previous route point. */
    NEGATIVE_TIME,
    /** The fix comes from a wifi/network provider and is not needed. */
    WIFI_NOT_NEEDED
}
