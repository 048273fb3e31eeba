/*
 * Builds the notes row's model from the workout held in the module params and pushes it to the
 * data update callback on each getModel call; the module keeps no state of its own, so
 * onInteraction and clear do nothing.
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsNotesModel

/**
 * Shows the workout's notes; the row hides itself when the workout has none.
 */
class WorkoutDetailsNotesModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  private var notesModel = WorkoutDetailsNotesModel(position)

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.NOTES

  override fun onInteraction(
    command: String,
    params: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {
    // No interactions on this module
  }

  override fun clear() {
    // do nothing
  }

  override fun getModel(): WorkoutDetailsModel {
    val notes = workoutDetailsModuleParams.workout.notes
    // A null, empty or whitespace-only note gives hasNotes false, and null becomes an empty
    // string, so a note of "  " keeps notes "  " with hasNotes false.
    notesModel = notesModel.copy(hasNotes = !notes.isNullOrBlank(), notes = notes ?: "")
    workoutDetailsModuleParams.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, notesModel)
    return notesModel
  }
}
