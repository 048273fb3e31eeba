@file:JvmName("ActivityStoryWorkoutObjectExt")

package com.velvadex.android.activity.feed.model

import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject

/**
 * Whether the workout was recorded by Garmin; false for a null object.
 */
fun ActivityStoryWorkoutObject?.isGarmin(): Boolean = ActivityStoryWorkoutObjectExtKt.isGarmin(this)
