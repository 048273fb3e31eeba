/*
 * Converts the SDK's segment hierarchy into a transfer object that Gson can serialize, with JSON
 * keys taken from the @SerializedName annotations. Each of the three secondary constructors takes
 * one SDK kind: a segment group, an iteration group or a single segment. Each fills only the
 * fields that kind carries and leaves the rest null. The two group constructors recurse through
 * childrenOf, which picks the matching constructor for each child, so one call on the root
 * converts the whole tree.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentType

/**
 * One node of the tree. A group holds its nested nodes in childrenSegmentGroup. A leaf segment
 * leaves that null and carries activityId, statTargets and statData instead.
 */
data class SegmentTypeTO(
    @Expose @SerializedName("id") var id: String,
    @Expose @SerializedName("template_id") var templateId: String? = null,
    @Expose @SerializedName("activity_id") var activityId: String? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("instructions") var instructions: String? = null,
    @Expose @SerializedName("user_estimated_duration_seconds") var userEstimatedDurationSeconds: Int?,
    @Expose @SerializedName("stat_targets") var statTargets: List<StatTarget>? = null,
    @Expose @SerializedName("notes") var notes: String? = null,
    @Expose @SerializedName("start") var startTime: String? = null,
    @Expose @SerializedName("end") var endTime: String? = null,
    @Expose @SerializedName("iteration_rule_target") var iterationRuleTarget: IterationRule? = null,
    @Expose @SerializedName("stats") var statData: List<Stat>? = null,
    @Expose @SerializedName("children") var childrenSegmentGroup: List<SegmentTypeTO>? = null
) {

    companion object {

        /**
         * Dispatches on each child's runtime type. A child that is none of the three handled kinds
         * is dropped rather than causing a failure, so the result can be shorter than the input.
         */
        private fun childrenOf(children: Iterable<UacfSegmentType>): List<SegmentTypeTO> {
            return children.mapNotNull { child ->
                when (child) {
                    is UacfSegmentGroup -> SegmentTypeTO(child)
                    is UacfIterationGroup -> SegmentTypeTO(child)
                    is UacfSegment -> SegmentTypeTO(child)
                    else -> null
                }
            }
        }
    }

    /**
     * A plain group copies the shared metadata and its children, but leaves activityId, both stat
     * lists and iterationRuleTarget null.
     */
    constructor(group: UacfSegmentGroup) : this(
        id = group.id,
        templateId = group.templateId,
        name = group.name,
        instructions = group.instructions,
        userEstimatedDurationSeconds = group.userEstimatedDurationSeconds,
        notes = group.notes,
        startTime = group.startDate,
        endTime = group.endDate,
        childrenSegmentGroup = childrenOf(group.childrenSegmentTypes)
    )

    /**
     * Same as the plain-group constructor, except that it also copies iterationRuleTarget, the one
     * field in which the two group conversions differ.
     */
    constructor(group: UacfIterationGroup) : this(
        id = group.id,
        templateId = group.templateId,
        name = group.name,
        instructions = group.instructions,
        userEstimatedDurationSeconds = group.userEstimatedDurationSeconds,
        notes = group.notes,
        startTime = group.startDate,
        endTime = group.endDate,
        iterationRuleTarget = group.iterationRuleTarget,
        childrenSegmentGroup = childrenOf(group.childrenSegmentTypes)
    )

    /**
     * A leaf never gets children. A null stat list or target list stays null, while in a non-null
     * list any entry whose conversion returns null is dropped.
     */
    constructor(segment: UacfSegment) : this(
        id = segment.id,
        templateId = segment.templateId,
        activityId = segment.activityId,
        name = segment.name,
        instructions = segment.instructions,
        userEstimatedDurationSeconds = segment.userEstimatedDurationSeconds,
        statTargets = segment.statTargets?.mapNotNull { it.toStatTarget() },
        notes = segment.notes,
        startTime = segment.startDate,
        endTime = segment.endDate,
        statData = segment.stats?.mapNotNull { it.toStat() }
    )
}
