package com.velvadex.android.dal.settings.voice

import java.util.Locale

/**
 * The kind of coaching the voice feedback gives during a workout. Stored by constant name.
 */
enum class CoachingType {
    INTERVAL_DURATION,
    GOAL_DISTANCE,
    GOAL_DURATION,
    GOAL_PACE,
    GOAL_SPEED,
    GOAL_CALORIES,
    GOAL_HEART_RATE_ZONE,
    GOAL_TRAINING_PLAN;

    /** The constant name in lower case, as analytics events report the coaching type. */
    val analyticsKey: String
        get() = name.lowercase(Locale.US)
}
