/*
 * On each getModel call, copies the weather and its weather association from the module params
 * into the weather row's model, pushes the model to the update callback and returns it.
 */
package com.velvadex.android.workout.adapter.module

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsWeatherModel

/**
 * The weather the workout was done in, as fetched into the module params.
 */
class WorkoutDetailsWeatherModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {

  /**
   * position is a getter with no backing field, so it already returns WEATHER while this
   * initializer runs.
   */
  private var weatherModel = WorkoutDetailsWeatherModel(position)

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.WEATHER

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
    weatherModel = weatherModel.copy(
      weather = params.weather,
      weatherAssociation = params.weatherAssociation
    )
    params.workoutDetailsDataUpdateCallback.onDataUpdated(position.value, weatherModel)
    return weatherModel
  }
}
