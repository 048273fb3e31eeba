/*
 * Decides whether the gear section shows and fills it from the user's gear. getModel copies the
 * held model, sets showGear by whether gear is present, and copies the photo URL, model and brand
 * when gear details exist. It then sends the model through the update callback as well as
 * returning it. When gear is absent only showGear changes, so fields set by an earlier call stay
 * in the copy.
 */
package com.velvadex.android.workout.adapter.module

import androidx.annotation.VisibleForTesting

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.velvadex.android.workout.model.WorkoutDetailsGearModel
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.ua.zenvenix.gear.user.UserGear

/**
 * Determines whether the gear views should show or not
 *
 */
class WorkoutDetailsGearModule(val workoutDetailsModuleParams: WorkoutDetailsModuleParams) :
  WorkoutDetailsModule {
  @VisibleForTesting
  internal var gearModel: WorkoutDetailsGearModel = WorkoutDetailsGearModel()

  override val position: WorkoutDetailsModulePosition
    get() = WorkoutDetailsModulePosition.GEAR

  override fun onInteraction(
    action: String,
    value: Any?,
    callback: WorkoutDetailsDataUpdateCallback
  ) {

  }

  override fun clear() {
    // do nothing
  }

  override fun getModel(): WorkoutDetailsModel {
    gearModel = gearModel.copy()
    val userGear: UserGear? = workoutDetailsModuleParams.userGear
    if (userGear != null) {
      gearModel.showGear = true
      gearModel.userGear = userGear
      // Bundle flag for entry from the shoe home screen; false when absent.
      gearModel.enteredFromShoeHome = workoutDetailsModuleParams.bundle
        .getBoolean("entered_from_shoe_home", false)

      val gear = userGear.gear
      if (gear != null) {
        gearModel.photoUrl = gear.photoUrl
        gearModel.model = gear.model
        gearModel.brand = gear.brand
      }
    } else {
      gearModel.showGear = false
    }

    workoutDetailsModuleParams.workoutDetailsDataUpdateCallback
      .onDataUpdated(position.value, gearModel)
    return gearModel
  }
}
