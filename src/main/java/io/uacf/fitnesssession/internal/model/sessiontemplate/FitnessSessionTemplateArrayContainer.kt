/*
 * Wraps a list of templates read under "fitness_session_templates", together with an optional
 * "next_token" string that may be null.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
internal data class FitnessSessionTemplateArrayContainer(
        @Expose
        @SerializedName("fitness_session_templates")
        var fitnessSessionTemplates: List<FitnessSessionTemplate>,

        @Expose
        @SerializedName("next_token")
        var nextToken: String?
)
