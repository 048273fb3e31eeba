/*
 * Models a template segment group that repeats one child segment under an IterationRule, with each
 * field mapped to a JSON name through Gson annotations. Two secondary constructors build it from
 * other shapes: one reads a flat TemplateSegmentTypeTO, and the other converts the SDK's
 * UacfTemplateIterationGroup, turning its child into a TemplateSegmentTypeTO first.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

/**
 * Model class representing a TemplateIterationGroup. This class should never be
 * created directly by the customer.
 */
data class TemplateIterationGroup(

        @Expose
        @SerializedName("id")
        var id: String,

        @Expose
        @SerializedName("child")
        var child: TemplateSegmentTypeTO,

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
        @SerializedName("iteration_rule")
        var iterationRule: IterationRule

) : TemplateSegmentType() {

    /**
     * Copies the shared fields from the transfer object. It unwraps childTO and iterationRule with
     * !!, so a TO missing either one throws NullPointerException. Name, instructions and estimated
     * duration may stay null.
     */
    constructor(to: TemplateSegmentTypeTO) : this(
            id = to.id,
            child = to.childTO!!,
            name = to.name,
            instructions = to.instructions,
            userEstimatedDurationSeconds = to.userEstimatedDurationSeconds,
            iterationRule = to.iterationRule!!
    )

    /**
     * The when picks which TemplateSegmentTypeTO constructor wraps the child. A
     * UacfTemplateSegmentGroup goes to the group overload, and any other child is cast to
     * UacfTemplateSegment, which throws ClassCastException if it is neither. The same
     * IterationRule instance is assigned, so both objects share it.
     */
    constructor(templateIterationGroup: UacfTemplateIterationGroup) :this(
            id = templateIterationGroup.id,
            child = when(templateIterationGroup.child){
                is UacfTemplateSegmentGroup ->  TemplateSegmentTypeTO(templateIterationGroup.child as UacfTemplateSegmentGroup)
                else -> TemplateSegmentTypeTO(templateIterationGroup.child as UacfTemplateSegment)
            },
            name = templateIterationGroup.name,
            instructions = templateIterationGroup.instructions,
            userEstimatedDurationSeconds = templateIterationGroup.userEstimatedDurationSeconds,
            iterationRule = templateIterationGroup.iterationRule
    )
}
