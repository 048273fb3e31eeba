/*
 * Holds a workout's notes at the NOTES position; by default hasNotes is false and notes is empty.
 */
package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition

data class WorkoutDetailsNotesModel(
        override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.NOTES,
        var hasNotes: Boolean = false,
        var notes: String = ""
) : WorkoutDetailsModel()
