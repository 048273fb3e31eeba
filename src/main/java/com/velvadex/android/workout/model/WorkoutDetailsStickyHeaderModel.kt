package com.velvadex.android.workout.model

import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * POJO [WorkoutDetailsModel] for cohesive WorkoutDetails
 */
data class WorkoutDetailsStickyHeaderModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SPLITS,
    var shouldDisplay: Boolean = false,
    var splitInterval: SplitInterval = SplitInterval.AUTOMATIC,
    var splitsGraphData: List<SplitsGraphData> = emptyList()
) : WorkoutDetailsModel()
