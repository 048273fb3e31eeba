/*
 * Builds a UacfTemplateSegmentGroup whose children are plain segments or nested groups. init()
 * copies a group's fields and rebuilds each child with a UacfTemplateSegmentBuilder or a nested
 * group builder. It passes useId down, so the whole tree either keeps its ids or gets fresh ones,
 * and children of any other type are dropped. build() generates an id when the id is blank and
 * hands the child list itself to the group.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentType

class UacfTemplateSegmentGroupBuilder {
    var id: String = ""
    var name: String? = null
    var instructions: String? = null
    var userEstimatedDurationSeconds: Int? = null

    var childrenSegmentGroup: ArrayList<UacfTemplateSegmentType> = ArrayList()

    fun addChildSegmentGroup(childrenSegmentGroup: UacfTemplateSegment) =
        apply { this.childrenSegmentGroup.add(childrenSegmentGroup) }

    /**
     * Nested groups are skipped, so this returns the last plain segment even when a group follows
     * it, and null when there is none.
     */
    fun getLastChildTemplateSegment(): UacfTemplateSegment? =
        childrenSegmentGroup.filterIsInstance<UacfTemplateSegment>().lastOrNull()

    fun init(
        segment: UacfTemplateSegmentGroup,
        useId: Boolean = true
    ): UacfTemplateSegmentGroupBuilder = apply {
        if (useId) {
            id = segment.id
        }
        name = segment.name
        instructions = segment.instructions
        userEstimatedDurationSeconds = segment.userEstimatedDurationSeconds
        // Rebuild every child through its own builder
        this.childrenSegmentGroup = ArrayList(
            segment.childrenSegmentGroup.mapNotNull { segment ->
                when (segment) {
                    is UacfTemplateSegmentGroup -> UacfTemplateSegmentGroupBuilder().init(segment, useId).build()
                    is UacfTemplateSegment -> UacfTemplateSegmentBuilder().init(segment, useId).build()
                    else -> null
                }
            }
        )
    }

    /**
     * Blank or null instructions become null, while name is passed unchanged.
     */
    fun build() = UacfTemplateSegmentGroup(
        id = this.apply {
            if (id.isBlank()) {
                id = PURIBuilder.Companion.buildId(UacfTemplateSegmentGroup)
            }
        }.id,
        name = name,
        instructions = instructions.takeIf { !it.isNullOrBlank() },
        userEstimatedDurationSeconds = userEstimatedDurationSeconds,
        childrenSegmentGroup = childrenSegmentGroup
    )
}
