package io.uacf.fitnesssession.internal.model.fitnesssession

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON backend representation for an array of fitness sessions.
 */
data class FitnessSessionArrayContainer(
        @Expose
        @SerializedName("fitness_sessions")
        var fitnessSessions: List<FitnessSession>,

        @Expose
        @SerializedName("next_token")
        var nextToken: String?
)
