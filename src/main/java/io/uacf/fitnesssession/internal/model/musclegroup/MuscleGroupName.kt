/*
 * Pairs a muscle group name with a nullable primary flag, so a JSON body without "primary" leaves
 * it null.
 */
package io.uacf.fitnesssession.internal.model.musclegroup

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class MuscleGroupName(
        @Expose
        @SerializedName("name")
        var name: String,

        @Expose
        @SerializedName("primary")
        var primary: Boolean?
)
