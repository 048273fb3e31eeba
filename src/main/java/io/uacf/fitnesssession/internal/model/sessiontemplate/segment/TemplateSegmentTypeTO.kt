/*
 * Holds any one template node, whether group, iteration group or segment, in a single flat shape
 * that Gson maps to and from JSON. Each secondary constructor converts one SDK model and calls the
 * matching constructor on its children, so converting a root SDK group builds the whole transfer
 * tree in one call. The recursion ends at segments, which have no children, or at an iteration
 * group whose child is of no known type. Which fields are filled depends on the node's kind; the
 * kind itself is not stored, and TemplateSegmentGroup infers it from the id.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

data class TemplateSegmentTypeTO(@Expose
                                           @SerializedName("id")
                                           var id: String,
                                           @Expose
                                           @SerializedName("activity_id")
                                           var activityId: String? = null,
                                           var activity: UacfFitnessSessionActivity? = null,
                                           @Expose
                                           @SerializedName("name")
                                           var name: String? = null,
                                           @Expose
                                           @SerializedName("instructions")
                                           var instructions: String? = null,
                                           @Expose
                                           @SerializedName("user_estimated_duration_seconds")
                                           var userEstimatedDurationSeconds: Int? = null,
                                           @Expose
                                           @SerializedName("stat_targets")
                                           var statTargets: List<StatTarget>? = null,
                                           @Expose
                                           @SerializedName("child")
                                           var childTO: TemplateSegmentTypeTO? = null,
                                           @Expose
                                           @SerializedName("children")
                                           var childrenSegmentGroup: List<TemplateSegmentTypeTO>? = null,
                                           @Expose
                                           @SerializedName("iteration_rule")
                                           var iterationRule: IterationRule? = null) {

    // Iteration groups nested directly inside a group are kept here, as in the
    // TemplateSegmentGroup constructor.
    constructor(segment: UacfTemplateSegmentGroup) :
            this(
                    segment.id,
                    null,
                    null,
                    segment.name,
                    segment.instructions,
                    segment.userEstimatedDurationSeconds,
                    null,
                    null,
                    segment.childrenSegmentGroup.mapNotNull {
                        // Only groups, plain segments and iteration groups survive; any other child
                        // type becomes null and is filtered out by mapNotNull.
                        when (it) {
                            is UacfTemplateSegmentGroup -> TemplateSegmentTypeTO(it)
                            is UacfTemplateSegment -> TemplateSegmentTypeTO(it)
                            is UacfTemplateIterationGroup -> TemplateSegmentTypeTO(it)
                            else -> null
                        }
                    },
                    null)

    // A segment is a leaf: childTO, childrenSegmentGroup and iterationRule are null. Each SDK stat
    // target goes through toStatTarget and null results are dropped, so three targets of which one
    // converts to null give two StatTargets; a null SDK list leaves statTargets null rather than
    // empty.
    constructor(segment: UacfTemplateSegment) :
            this(segment.id,
                    segment.activityId,
                    segment.activity,
                    segment.name,
                    segment.instructions,
                    segment.userEstimatedDurationSeconds,
                    segment.statTargets?.mapNotNull { it.toStatTarget() },
                    null,
                    null,
                    null)

    // An iteration group carries one child in childTO and no children list. A child of any other
    // type leaves childTO null.
    constructor(iterationGroup: UacfTemplateIterationGroup) :
            this(iterationGroup.id,
                    null,
                    null,
                    iterationGroup.name,
                    iterationGroup.instructions,
                    iterationGroup.userEstimatedDurationSeconds,
                    null,
                    when (val child = iterationGroup.child) {
                        is UacfTemplateSegmentGroup -> TemplateSegmentTypeTO(child)
                        is UacfTemplateSegment -> TemplateSegmentTypeTO(child)
                        is UacfTemplateIterationGroup -> TemplateSegmentTypeTO(child)
                        else -> null
                    },
                    null,
                    iterationGroup.iterationRule)
}
