/*
 * Wraps the text of an internal muscle group description in a Parcelable model that can be passed
 * between Android components.
 */
package io.uacf.fitnesssession.sdk.model.muscleGroup

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupDescription
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfMuscleGroupDescription(var description: String) : Parcelable {
    constructor(description: MuscleGroupDescription) : this(description.description)
}
