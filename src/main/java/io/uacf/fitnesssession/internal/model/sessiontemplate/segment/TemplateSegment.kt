/*
 * Models one activity step in a session template, with its id, activity id, name, instructions,
 * estimated duration and stat targets. Only the resolved activity object lacks @Expose and a JSON
 * name, and it defaults to null.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity

/**
 * Model class representing a TemplateSegment. This class should never be
 * created directly by the customer.
 */
data class TemplateSegment(
        @Expose
        @SerializedName("id")
        var id: String,

        @Expose
        @SerializedName("activity_id")
        var activityId: String,

        var activity: UacfFitnessSessionActivity? = null,

        @Expose
        @SerializedName("name")
        var name: String?,

        @Expose
        @SerializedName("instructions")
        var instructions: String?,

        @Expose
        @SerializedName("user_estimated_duration_seconds")
        var userEstimatedDurationSeconds: Int?,

        @Expose
        @SerializedName("stat_targets")
        var statTargets: List<StatTarget>?
) : TemplateSegmentType(){
    /**
     * Builds a segment from the flat transfer object. It unwraps activityId with !!, so a TO
     * without one throws NullPointerException, while activity and statTargets are copied as they
     * are and may stay null.
     */
    constructor(to: TemplateSegmentTypeTO) : this(
            id = to.id,
            activityId = to.activityId!!,
            activity = to.activity,
            name = to.name,
            instructions = to.instructions,
            userEstimatedDurationSeconds = to.userEstimatedDurationSeconds,
            statTargets = to.statTargets
    )
}
