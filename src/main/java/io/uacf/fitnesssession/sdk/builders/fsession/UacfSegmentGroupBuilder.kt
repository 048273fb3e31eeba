/*
 * Builds one segment group node and converts whole subtrees between the logged form and the
 * template form. Nested groups recurse through new UacfSegmentGroupBuilder instances, while
 * segments and iteration groups go to their own builders. From a template, fromTemplate builds
 * each child at once with a new id. Toward a template, iteration groups disappear and their rounds
 * are spliced into the parent's children.
 */
package io.uacf.fitnesssession.sdk.builders.fsession

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentType
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

/**
 * A builder for [UacfSegmentGroup], from a logged group or from a template group.
 */
class UacfSegmentGroupBuilder : UacfBaseNodeBuilder() {

    /**
     * With copyId false the id stays blank and group() mints a new one; the children list is
     * copied, but the child nodes themselves are shared.
     */
    fun init(segmentGroup: UacfSegmentGroup, copyId: Boolean = true): UacfSegmentGroupBuilder {
        baseInit(segmentGroup, copyId)
        childrenSegmentTypes = segmentGroup.childrenSegmentTypes.toMutableList()
        return this
    }

    fun init(templateSegmentGroup: UacfTemplateSegmentGroup): UacfSegmentGroupBuilder {
        baseInit(templateSegmentGroup)
        // Children of a type fromTemplate does not know are dropped.
        childrenSegmentTypes = templateSegmentGroup.childrenSegmentGroup.mapNotNull { fromTemplate(it) }.toMutableList()
        return this
    }

    /**
     * Reuses the children as they are; only this group's own id may be minted.
     */
    fun build(): UacfSegmentGroup = group(childrenSegmentTypes)

    /**
     * The group with each segment's actual stats filled from its targets, e.g. to log a routine as planned.
     */
    fun buildWithActualsFromTargets(): UacfSegmentGroup = group(childrenSegmentTypes.mapNotNull { child ->
        when (child) {
            is UacfSegmentGroup -> UacfSegmentGroupBuilder().init(child, true).buildWithActualsFromTargets()
            is UacfIterationGroup -> UacfIterationGroupBuilder().init(child, true).buildWithActualsFromTarget()
            is UacfSegment -> UacfSegmentBuilder().init(child).buildWithActualsFromTargets()
            else -> null
        }
    })

    /**
     * A template group of this group; with updateTargetsToMatchActuals the targets become what was done.
     * Iteration groups are flattened into their logged rounds.
     */
    fun buildTemplate(updateTargetsToMatchActuals: Boolean): UacfTemplateSegmentGroup {
        // Example: children [S1, iteration group {S2, S3}] become template children [S1', S2',
        // S3'], and updateTargetsToMatchActuals is passed down to each one.
        val children = childrenSegmentTypes.flatMap { child -> templateChildren(child, updateTargetsToMatchActuals) }
        // The template group keeps the id of the template group this one was started from, so it
        // maps back onto that routine node; only a group with no templateId gets a new id.
        return UacfTemplateSegmentGroup(
            id = templateId ?: PURIBuilder.buildId(UacfTemplateSegmentGroup),
            name = name,
            instructions = instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            childrenSegmentGroup = children
        )
    }

    /**
     * A new template (new ids throughout) whose targets are what was done.
     */
    fun buildNewTemplateFromActuals(): UacfTemplateSegmentGroup {
        // Flattens the same way as buildTemplate, but each nested group mints a new template id
        // rather than reusing its templateId.
        val children = childrenSegmentTypes.flatMap { child ->
            when (child) {
                is UacfSegmentGroup -> listOf(UacfSegmentGroupBuilder().init(child).buildNewTemplateFromActuals())
                is UacfIterationGroup -> child.childrenSegmentTypes.flatMap { templateChildrenFromActuals(it) }
                is UacfSegment -> listOf(UacfSegmentBuilder().init(child).buildNewTemplateFromActuals())
                else -> emptyList()
            }
        }
        return UacfTemplateSegmentGroup(
            id = PURIBuilder.buildId(UacfTemplateSegmentGroup),
            name = name,
            instructions = instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            childrenSegmentGroup = children
        )
    }

    /**
     * Handles iteration groups nested in iteration groups by flattening every level until groups
     * or segments are reached; unknown node types yield nothing.
     */
    private fun templateChildrenFromActuals(child: UacfSegmentType): List<UacfTemplateSegmentType> = when (child) {
        is UacfSegmentGroup -> listOf(UacfSegmentGroupBuilder().init(child).buildNewTemplateFromActuals())
        is UacfIterationGroup -> child.childrenSegmentTypes.flatMap { templateChildrenFromActuals(it) }
        is UacfSegment -> listOf(UacfSegmentBuilder().init(child).buildNewTemplateFromActuals())
        else -> emptyList()
    }

    /**
     * Counterpart of templateChildrenFromActuals for buildTemplate, carrying the targets flag
     * through every level.
     */
    private fun templateChildren(child: UacfSegmentType, updateTargets: Boolean): List<UacfTemplateSegmentType> = when (child) {
        is UacfSegmentGroup -> listOf(UacfSegmentGroupBuilder().init(child).buildTemplate(updateTargets))
        is UacfIterationGroup -> child.childrenSegmentTypes.flatMap { templateChildren(it, updateTargets) }
        is UacfSegment -> listOf(UacfSegmentBuilder().init(child).buildTemplate(updateTargets))
        else -> emptyList()
    }

    private fun group(children: List<UacfSegmentType>): UacfSegmentGroup {
        // The minted id is kept, so a second build() returns a group with the same id.
        if (id.isBlank()) {
            id = PURIBuilder.buildId(UacfSegmentGroup)
        }
        return UacfSegmentGroup(
            id = id,
            templateId = templateId,
            name = name,
            instructions = instructions,
            notes = notes,
            startDate = startTime,
            endDate = endTime,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            childrenSegmentTypes = children
        )
    }

    internal companion object {
        /**
         * Returns null for node types it does not know, and callers drop those. Builders started
         * from a template leave the id blank, so each built node gets a new id.
         */
        fun fromTemplate(templateNode: UacfTemplateSegmentType): UacfSegmentType? = when (templateNode) {
            is UacfTemplateSegmentGroup -> UacfSegmentGroupBuilder().init(templateNode).build()
            is UacfTemplateIterationGroup -> UacfIterationGroupBuilder().init(templateNode).build()
            is UacfTemplateSegment -> UacfSegmentBuilder().init(templateNode).build()
            else -> null
        }
    }
}
