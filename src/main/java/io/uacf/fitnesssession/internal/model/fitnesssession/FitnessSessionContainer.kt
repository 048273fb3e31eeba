package io.uacf.fitnesssession.internal.model.fitnesssession

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON backend representation for a fitness session in an object.
 */
data class FitnessSessionContainer(
        @Expose
        @SerializedName("fitness_session")
        var fitnessSession: FitnessSession
)
