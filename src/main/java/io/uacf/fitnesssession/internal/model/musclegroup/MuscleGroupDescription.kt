/*
 * Holds one muscle group description string, mapped to and from the JSON key "description".
 */
package io.uacf.fitnesssession.internal.model.musclegroup

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class MuscleGroupDescription(
        @Expose
        @SerializedName("description")
        var description: String
)
