/*
 * Carries the coaching module's state for workout details: whether form coaching is shown or
 * launched at once, a data type id, and the gait and form coaching results.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.coaching.model.FormCoachingScreenModel
import io.uacf.studio.gaitcoaching.GaitCoachingResult

/**
 * By default position is COACHING, both flags are false, dataTypeId is empty and both results are
 * null.
 */
data class WorkoutDetailsCoachingModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.COACHING,
    var immediatelyLaunchFormCoachingFragment: Boolean = false,
    var shouldShowFormCoaching: Boolean = false,
    var dataTypeId: String = "",
    // Gait results
    var result: GaitCoachingResult? = null,
    // Form coaching screen model
    var formCoachingScreenModel: FormCoachingScreenModel? = null,
) : WorkoutDetailsModel()
