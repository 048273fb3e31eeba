/*
 * Holds mutable state for the workout details splits module; with no arguments, position is
 * SPLITS, interval AUTOMATIC, lists empty and both flags false.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.graphs.splits.SplitInterval
import com.velvadex.android.graphs.splits.SplitsGraphData
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition

/**
 * All properties are vars, so data-class equals and hashCode track current values.
 */
data class WorkoutDetailsSplitsModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.SPLITS,
    var shouldDisplayCharts: Boolean = false,
    var splitInterval: SplitInterval = SplitInterval.AUTOMATIC,
    var splitsGraphData: List<SplitsGraphData> = emptyList(),
    var trainingPlanRepetitions: List<TrainingPlanRepetition> = emptyList(),
    var isRun: Boolean = false
) : WorkoutDetailsModel()
