/*
 * Builds a runtime UacfIterationGroup, either by copying an existing group or by expanding a
 * template group, using the node fields and mutable childrenSegmentTypes list held by
 * UacfBaseNodeBuilder. The template init repeats the template's single child once per target
 * round. One of the init methods is meant to run before build or buildWithActualsFromTarget. Both
 * build methods assign a generated id when none is set. buildWithActualsFromTarget also
 * recursively rebuilds every child through its own builder.
 */
package io.uacf.fitnesssession.sdk.builders.fsession

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationType
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentType
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

/**
 * Builder class to help build a [UacfIterationGroup]
 */
class UacfIterationGroupBuilder : UacfBaseNodeBuilder() {
    /**
     * Defaults to one ROUND iteration and stays that way unless an init call replaces it.
     */
    var iterationRuleTarget: IterationRule = IterationRule(IterationType.ROUND, 1)

    /**
     * The children are copied into a new mutable list, so later edits to this builder's list do
     * not touch the source group's list.
     */
    fun init(group: io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup, idToCopy: Boolean = true): UacfIterationGroupBuilder {
        baseInit(group, idToCopy)
        iterationRuleTarget = group.iterationRuleTarget
        childrenSegmentTypes = group.childrenSegmentTypes.toMutableList()

        return this
    }

    fun build(): UacfIterationGroup {
        // A copied id is kept. A generated id is stored on the builder, so a repeated build reuses
        // it.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfIterationGroup.Companion)
        }

        return UacfIterationGroup(
            id,
            templateId,
            name,
            instructions,
            notes,
            startTime,
            endTime,
            userEstimatedDurationSeconds,
            childrenSegmentTypes,
            iterationRuleTarget
        )
    }

    /**
     * Builds this node and sets this node's children's target values as actual values.
     */
    fun buildWithActualsFromTarget(): UacfIterationGroup {
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfIterationGroup.Companion)
        }

        // Children are rebuilt with ids kept (idToCopy true is passed) so only target values
        // become actuals; child types outside the three known kinds are dropped.
        val newChildrenSegmentType = childrenSegmentTypes.mapNotNull {
            // Nested iteration groups recurse through this same method, so actuals are set at
            // every depth.
            when (it) {
                is io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup ->
                    UacfSegmentGroupBuilder().init(it, true).buildWithActualsFromTargets()
                is io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup ->
                    UacfIterationGroupBuilder().init(it, true).buildWithActualsFromTarget()
                is io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment ->
                    UacfSegmentBuilder().init(it).buildWithActualsFromTargets()
                else -> null
            }
        }.toMutableList()

        // Only the children differ from build(): the iteration rule and node fields pass through
        // unchanged.
        return UacfIterationGroup(
            id,
            templateId,
            name,
            instructions,
            notes,
            startTime,
            endTime,
            userEstimatedDurationSeconds,
            newChildrenSegmentType,
            iterationRuleTarget
        )
    }

    /**
     * Children are appended to whatever list the builder already holds rather than replacing it.
     */
    fun init(group: UacfTemplateIterationGroup): UacfIterationGroupBuilder {
        baseInit(group)

        iterationRuleTarget = group.iterationRule
        val child = group.child
        // With targetRounds 3 and a segment child, the loop builds three separate segments. A
        // targetRounds of 0 or below gives an empty range and no children.
        for (i in (1..iterationRuleTarget.targetRounds)) {
            val newChild: UacfSegmentType? = when(child) {
                is UacfTemplateSegmentGroup -> UacfSegmentGroupBuilder().init(child).build()
                is UacfTemplateIterationGroup -> UacfIterationGroupBuilder().init(child).build()
                is UacfTemplateSegment -> UacfSegmentBuilder().init(child).build()
                else -> null
            }

            // A child of an unmatched type gives null and is skipped, so it adds nothing for that
            // round.
            newChild?.let {
                childrenSegmentTypes.add(it)
            }
        }

        return this
    }
}
