/*
 * Parcelable copy of one internal muscle group name and its primary flag.
 */
package io.uacf.fitnesssession.sdk.model.muscleGroup

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfMuscleGroupName(
    var name: String,
    var isPrimaryName: Boolean = false
) : Parcelable {
    /**
     * A null primary flag becomes false.
     */
    constructor(name: MuscleGroupName) : this(name.name, name.primary == true)
}
