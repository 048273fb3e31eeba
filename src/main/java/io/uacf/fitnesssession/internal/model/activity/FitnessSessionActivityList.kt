/*
 * Holds the list of activities read from the "activities" key of a JSON object.
 */
package io.uacf.fitnesssession.internal.model.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FitnessSessionActivityList(
    @Expose
    @SerializedName("activities")
    var activities: List<FitnessSessionActivity>
)
