package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.gear.user.UserGear

/**
 * The gear row of the workout details screen: hidden until the workout has gear; the photo,
 * model and brand come from that gear.
 */
data class WorkoutDetailsGearModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.GEAR,
    var showGear: Boolean = false,
    var userGear: UserGear? = null,
    var enteredFromShoeHome: Boolean = false,
    var photoUrl: String? = null,
    var model: String? = null,
    var brand: String? = null
) : WorkoutDetailsModel()
