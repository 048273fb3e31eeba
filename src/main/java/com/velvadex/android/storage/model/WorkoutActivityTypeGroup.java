package com.velvadex.android.storage.model;

/**
 * The broad family an activity type belongs to, used to pick the stats, hints and formats shown
 * for a workout. NONE stands for a type outside every family (or no type at all).
 */
public enum WorkoutActivityTypeGroup {
    NONE,
    RUN,
    INDOOR_RUN,
    WALK,
    BIKE,
    SWIM,
    WEIGHT,
    AEROBICS
}
