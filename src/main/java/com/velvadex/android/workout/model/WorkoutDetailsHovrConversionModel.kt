/*
 * Mutable data for one workout-details module with a shoe image, title, button text and a
 * visibility flag.
 */
package com.velvadex.android.workout.model

import androidx.annotation.DrawableRes
import com.velvadex.android.workout.WorkoutDetailsModulePosition

/**
 * The image can come from a drawable resource id or a nullable URL, and shouldShow starts false.
 */
data class WorkoutDetailsHovrConversionModel(
    override var position: WorkoutDetailsModulePosition,
    var isCurrentUser: Boolean,
    @DrawableRes
    var hovrConversionShoeImageResource: Int = 0,
    var title: String = "",
    var buttonText: String = "",
    var hovrConversionShoeImageUrl: String? = null,
    var shouldShow: Boolean = false
) : WorkoutDetailsModel()
