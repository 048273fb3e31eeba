/*
 * Holds one leaf segment of a fitness session as a mutable data class. Its Gson-annotated fields
 * map to snake_case JSON keys, and it can be built from the general SegmentTypeTO transfer object,
 * which also carries group data.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Segment(@Expose @field:SerializedName("id") var id: String,
                            @Expose @field:SerializedName("template_id") var templateId: String?,
                            @Expose @field:SerializedName("activity_id") var activityId: String,
                            @Expose @field:SerializedName("name") var name: String?,
                            @Expose @field:SerializedName("instructions") var instructions: String?,
                            @Expose @field:SerializedName("user_estimated_duration_seconds") var userEstimatedDurationSeconds: Int?,
                            @Expose @field:SerializedName("stat_targets") var statTargets: List<StatTarget>?,
                            @Expose @field:SerializedName("notes") var notes: String?,
                            @Expose @field:SerializedName("start") var startTime: String?,
                            @Expose @field:SerializedName("end") var endTime: String?,
                            @Expose @field:SerializedName("stats") var statData: List<Stat>?): SegmentType() {
    /**
     * Copies the transfer object field by field. activityId is forced with !!, so a TO without an
     * activity id throws NullPointerException here instead of producing a segment.
     */
    constructor(to: SegmentTypeTO) : this(
            id = to.id,
            templateId = to.templateId,
            activityId = to.activityId!!,
            name = to.name,
            instructions = to.instructions,
            userEstimatedDurationSeconds = to.userEstimatedDurationSeconds,
            statTargets = to.statTargets,
            notes = to.notes,
            startTime = to.startTime,
            endTime = to.endTime,
            statData = to.statData
    )
}
