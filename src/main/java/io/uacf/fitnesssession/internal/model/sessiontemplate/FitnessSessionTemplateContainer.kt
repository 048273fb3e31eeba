/*
 * Wraps a single template under the JSON key "fitness_session_template", for bodies that carry one
 * template rather than a list.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
internal data class FitnessSessionTemplateContainer(
        @Expose
        @SerializedName("fitness_session_template")
        var fitnessSessionTemplate: FitnessSessionTemplate
)
