package io.uacf.fitnesssession.sdk.model.muscleGroup

import android.os.Parcelable
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroup
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfMuscleGroup(
    var id: String,
    var names: List<UacfMuscleGroupName>?
) : Parcelable {
    /**
     * A null muscleGroupNames stays null rather than becoming an empty list, so primaryName then
     * returns null instead of picking a first name.
     */
    constructor(group: MuscleGroup) : this(
        group.id,
        group.muscleGroupNames?.map {
            UacfMuscleGroupName(it)
        }
    )

    // Prefers the name flagged as primary, otherwise falls back to the first name
    val primaryName: String?
            get() = names?.firstOrNull {
                it.isPrimaryName
            }?.name
                ?: names?.firstOrNull()?.name
}
