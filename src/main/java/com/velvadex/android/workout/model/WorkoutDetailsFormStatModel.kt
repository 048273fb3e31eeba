package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.Workout

/**
 * @property position defines the position of this Module when sorting on modules
 * @property workout the workout that backs this model
 * @property activityType activityType of the workout
 * @property hasGraph true if this view will contain a graph
 * @property shouldUseUaProductColor true for the Heart Rate stat module to get the right color when viewing a workout through the UA app
 */
data class WorkoutDetailsFormStatModel(
        override var position: WorkoutDetailsModulePosition,
        var workout: Workout,
        var activityType: ActivityType,
        var hasGraph: Boolean = false,
        var shouldUseUaProductColor: Boolean = false
) : WorkoutDetailsModel()
