/*
 * Models an iteration group: a named block of child segment types repeated according to an
 * iteration rule, with Gson JSON names on every field. Two secondary constructors build it from a
 * SegmentTypeTO or from an SDK UacfIterationGroup, turning each source's fields into this shape.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationType
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup

data class IterationGroup(
    @Expose
    @SerializedName("id")
    var id: String,

    @Expose
    @SerializedName("template_id")
    var templateId: String?,

    @Expose
    @SerializedName("notes")
    var notes: String?,

    @Expose
    @SerializedName("start")
    var startTime: String?,

    @Expose
    @SerializedName("end")
    var endTime: String?,

    @Expose
    @SerializedName("iteration_rule_target")
    var iterationRuleTarget: IterationRule,

    @Expose
    @SerializedName("name")
    var name: String?,

    /**
     * The amount of time that the user estimated that this iteration will take
     * to complete.
     */
    @Expose
    @SerializedName("user_estimated_duration_seconds")
    var userEstimatedDurationSeconds: Int?,

    @Expose
    @SerializedName("instructions")
    var instructions: String?,

    @Expose
    @SerializedName("children")
    var childrenSegmentGroupTO: List<SegmentTypeTO>
) : SegmentType() {

    /**
     * Fills gaps in the transfer object: a missing rule becomes IterationRule(IterationType.ROUND,
     * 1), and missing children become an empty list, so the non-null fields always get a value.
     */
    constructor(to: SegmentTypeTO) : this(
        to.id,
        to.templateId,
        to.notes,
        to.startTime,
        to.endTime,
        to.iterationRuleTarget ?: IterationRule(IterationType.ROUND, 1),
        to.name,
        to.userEstimatedDurationSeconds,
        to.instructions,
        to.childrenSegmentGroup ?: listOf()
    )

    /**
     * The SDK group's startDate and endDate become startTime and endTime, and each child is
     * rebuilt as a SegmentTypeTO.
     */
    constructor(group: UacfIterationGroup) : this(
        group.id,
        group.templateId,
        group.notes,
        group.startDate,
        group.endDate,
        group.iterationRuleTarget,
        group.name,
        group.userEstimatedDurationSeconds,
        group.instructions,
        // Set children types
        group.childrenSegmentTypes.mapNotNull {
            // Only segment groups, iteration groups and segments are converted.
            when (it) {
                is UacfSegmentGroup -> SegmentTypeTO(it)
                is UacfIterationGroup -> SegmentTypeTO(it)
                is UacfSegment -> SegmentTypeTO(it)
                else -> {
                    // Returning null makes mapNotNull drop a child of any other type.
                    null
                }
            }
        }
    )
}
