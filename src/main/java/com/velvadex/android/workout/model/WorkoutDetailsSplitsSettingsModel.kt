package com.velvadex.android.workout.model

import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * POJO [WorkoutDetailsModel] for cohesive WorkoutDetails
 */
data class WorkoutDetailsSplitsSettingsModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SPLITS_SETTINGS,
    var shouldDisplay: Boolean = false,
    var isPremium: Boolean = false,
    var splitsInterval: SplitInterval = SplitInterval.AUTOMATIC
) : WorkoutDetailsModel()
