package com.velvadex.core.calories

/**
 * METs of an activity type, overall and by speed.
 */
data class ActivityTypeData(
    val metsValue: Double?,
    val metsSpeed: List<MetsSpeedData>
)
