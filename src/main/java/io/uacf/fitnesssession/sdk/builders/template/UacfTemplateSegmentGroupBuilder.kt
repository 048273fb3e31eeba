package io.uacf.fitnesssession.sdk.builders.template

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

/**
 * A builder class for [UacfTemplateSegmentGroup]
 */
public class UacfTemplateSegmentGroupBuilder : UacfBaseTemplateNodeBuilder() {
    /**
     * The list of child template segment types for this [UacfTemplateSegmentGroup].
     * It is empty by default and can be built up using [addChildTemplateSegment]
     */
    public var childrenTemplateSegmentTypes: MutableList<UacfTemplateSegmentType> = ArrayList()

    /**
     * Copies all of the related values from the given [UacfTemplateSegmentGroup] into this builder
     * @param segmentGroup The [UacfTemplateSegmentGroup] to get values from
     * @param copyId  Whether to copy the ID from the segmentGroup into this builder, if the boolean is false it will generate an Id on build (if the Id is empty)
     * @return The instance of this builder
     */
    public fun init(segmentGroup: UacfTemplateSegmentGroup, copyId: Boolean = true): UacfTemplateSegmentGroupBuilder {
        // Base fields are copied first so the children rebuilt below do not depend on them.
        super.baseInit(segmentGroup, copyId)
        // Each child is rebuilt through its own builder with the same copyId, so a false copyId
        // regenerates ids down the whole tree; unknown child types are dropped.
        this.childrenTemplateSegmentTypes = ArrayList(segmentGroup.childrenSegmentGroup.mapNotNull { templateSegmentType ->
            when (templateSegmentType) {
                is UacfTemplateSegmentGroup -> UacfTemplateSegmentGroupBuilder().init(templateSegmentType, copyId).build()
                is UacfTemplateIterationGroup -> UacfTemplateIterationGroupBuilder().init(templateSegmentType, copyId).build()
                is UacfTemplateSegment -> UacfTemplateSegmentBuilder().init(templateSegmentType, copyId).build()
                else -> null
            }
        })
        return this
    }

    /**
     * Add a child template segment type to the list in this builder
     * @param templateSegmentType The [UacfTemplateSegmentType] to add to the builder
     * @return True if added successfully
     */
    public fun addChildTemplateSegment(templateSegmentType: UacfTemplateSegmentType): Boolean {
        // Children are appended in call order, and the same child can be added more than once.
        return childrenTemplateSegmentTypes.add(templateSegmentType)
    }

    /**
     * Updates the child template segment using its id on the [UacfTemplateSegmentGroup]
     * @param templateSegmentType The [UacfTemplateSegmentType] to update
     */
    public fun updateChildTemplateSegmentType(templateSegmentType: UacfTemplateSegmentType) {
        // build the segmentGroup from the config
        val segmentGroup = build()
        // update the child on the segment group
        segmentGroup.updateChildTemplateSegmentType(templateSegmentType)
        // update our list to have the new children from the segment group
        this.childrenTemplateSegmentTypes = segmentGroup.childrenSegmentGroup.toMutableList()
    }

    /**
     * Get the very last child template segment from the [UacfTemplateSegmentGroup]
     */
    public fun getLastChildTemplateSegment(): UacfTemplateSegment? {
        // Only direct children are searched; segments nested inside child groups are never
        // returned, and null is returned when none exist.
        return this.childrenTemplateSegmentTypes.filterIsInstance<UacfTemplateSegment>().lastOrNull()
    }

    /**
     * Creates a new [UacfTemplateSegmentGroup] from the configurations and values provided in this builder
     * @return A [UacfTemplateSegmentGroup] with the provided configurations and values
     */
    fun build(): UacfTemplateSegmentGroup {
        // Generate an ID if one is not provided
        if (this.id.isBlank()) {
            // A blank id is replaced once and kept on the builder, so later builds and child
            // updates keep the same group id.
            this.id = PURIBuilder.buildId(UacfTemplateSegmentGroup)
        }
        // The builder's own list is passed in, so edits made to the builder after building may
        // show up in the built group.
        return UacfTemplateSegmentGroup(
            this.id,
            this.name,
            this.instructions?.takeIf { it.isNotBlank() },
            this.userEstimatedDurationSeconds,
            this.childrenTemplateSegmentTypes
        )
    }
}
