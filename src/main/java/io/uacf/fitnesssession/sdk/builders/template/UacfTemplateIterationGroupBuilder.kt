/*
 * Turns mutable builder state into an immutable UacfTemplateIterationGroup, or loads that state
 * from an existing group. init copies the base fields, rebuilds the child through the builder
 * matching its concrete type, then copies the iteration rule; build fills in a missing id and
 * requires a child.
 */
package io.uacf.fitnesssession.sdk.builders.template

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationType
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

class UacfTemplateIterationGroupBuilder : UacfBaseTemplateNodeBuilder() {
    var childSegmentType: UacfTemplateSegmentType? = null
    /**
     * Without a call to init or an explicit assignment, the group repeats for a single round.
     */
    var iterationRule: IterationRule = IterationRule(IterationType.ROUND, 1)

    fun build(): UacfTemplateIterationGroup {
        // The generated id is stored back in the builder, so calling build again reuses it.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfTemplateIterationGroup)
        }
        // Blank instructions are stored as null, and a null child makes build throw
        // IllegalStateException.
        return UacfTemplateIterationGroup(
            id = id,
            name = name,
            instructions = if (instructions.isNullOrBlank()) null else instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            iterationRule = iterationRule,
            child = (this.childSegmentType) ?: throw IllegalStateException("Child segment type cannot be null")
        )
    }

    fun init(uacfTemplateIterationGroup: UacfTemplateIterationGroup, useId: Boolean = true): UacfTemplateIterationGroupBuilder {
        baseInit(uacfTemplateIterationGroup, useId)
        // Nested groups and segments are rebuilt recursively with the same useId choice, so ids
        // deep in the tree follow the caller's choice; other child types are kept unchanged.
        this.childSegmentType = when (val child = uacfTemplateIterationGroup.child) {
            is UacfTemplateSegmentGroup -> UacfTemplateSegmentGroupBuilder().init(child, useId).build()
            is UacfTemplateIterationGroup -> UacfTemplateIterationGroupBuilder().init(child, useId).build()
            is UacfTemplateSegment -> UacfTemplateSegmentBuilder().init(child, useId).build()
            else -> child
        }
        this.iterationRule = uacfTemplateIterationGroup.iterationRule
        return this
    }
}
