package com.velvadex.android.workout.adapter.module

import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsHeightWeightModel
import com.velvadex.android.workout.model.WorkoutDetailsModel

/**
 * Asks the user for height and weight on their own gait coaching workout when form coaching
 * still lacks them, and shows the completed state once they are given on this screen.
 */
class WorkoutDetailsHeightWeightInputModule(
  val workoutDetailsModuleParams: WorkoutDetailsModuleParams,
  private val formCoachingManager: FormCoachingManager
) : WorkoutDetailsModule {

  private var heightWeightModel = WorkoutDetailsHeightWeightModel(position)

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.HEIGHT_WEIGHT_INPUT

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
    val params = workoutDetailsModuleParams
    val repository = params.workoutDetailsRepository
    val hasGaitCoaching = repository.workoutAttributionHelper
      .hasGaitCoaching(params.workout.workoutAttributionRefList)
    val hasAttributes = formCoachingManager.hasRequiredFormCoachingAttributes(repository.userManager.currentUser)
    val wasAsking = heightWeightModel.shouldShowHeightWeightInput
    // Copy so the model sent earlier through the callback is not mutated.
    heightWeightModel = heightWeightModel.copy(
      shouldShowHeightWeightInput = params.isCurrentUser && hasGaitCoaching && !hasAttributes,
      shouldShowCompletedState = (wasAsking || heightWeightModel.shouldShowCompletedState) && hasAttributes
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, heightWeightModel)
    return heightWeightModel
  }
}
