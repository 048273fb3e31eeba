/*
 * Wraps the list of muscle groups read under the JSON key "muscle_groups", for use only within
 * this module.
 */
package io.uacf.fitnesssession.internal.model.musclegroup

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
internal data class MuscleGroupList(
        @Expose
        @SerializedName("muscle_groups")
        var muscleGroupList: List<MuscleGroup>
)
