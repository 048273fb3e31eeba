/*
 * Holds a muscle group mapped by Gson from the JSON keys "id" and "names". It can also be built
 * from a stored MuscleGroupEntity by copying its id and its nullable name list.
 */
package io.uacf.fitnesssession.internal.model.musclegroup

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity

@Keep
data class MuscleGroup(
        @Expose
        @SerializedName("id")
        var id: String,

        @Expose
        @SerializedName("names")
        var muscleGroupNames: List<MuscleGroupName>?
) {
    constructor(entity: MuscleGroupEntity) : this(
            id = entity.id,
            muscleGroupNames = entity.muscleGroupNames
    )
}
