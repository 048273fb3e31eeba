package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment

import android.os.Parcelable
import android.util.Log

import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.IterationRule
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateIterationGroup
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegment
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfTemplateIterationGroup(
    override val id: String,
    override val name: String?,
    override val instructions: String?,
    override val userEstimatedDurationSeconds: Int?,
    var child: UacfTemplateSegmentType,
    var iterationRule: IterationRule
) : UacfTemplateSegmentType, Parcelable {
    /**
     * The !! throws a NullPointerException when the child id matches none of the entity ids, so an
     * unknown child type fails construction instead of yielding a group without a child.
     */
    constructor(group: TemplateIterationGroup) : this(
        group.id,
        group.name,
        group.instructions,
        group.userEstimatedDurationSeconds,
        getDeserializedChildSegment(group)!!,
        group.iterationRule
    )

    /**
     * Searches the flattened list built on each call and returns the first match by id, or null
     * when none matches.
     */
    fun findChildTemplateIterationGroup(childId: String): UacfTemplateIterationGroup? {
        return getFlattenedIterationGroups().find { it.id == childId }
    }

    fun findChildTemplateSegment(childId: String): UacfTemplateSegment? {
        return getFlattenedSegments().find { it.id == childId }
    }

    fun findChildTemplateSegmentGroup(childId: String): UacfTemplateSegmentGroup? {
        return getFlattenedSegmentGroups().find { it.id == childId }
    }

    fun getFlattenedIterationGroups(): List<UacfTemplateIterationGroup> {
        return getFlattenedSegmentTypes().filterIsInstance<UacfTemplateIterationGroup>()
    }

    fun getFlattenedSegmentGroups(): List<UacfTemplateSegmentGroup> {
        return getFlattenedSegmentTypes().filterIsInstance<UacfTemplateSegmentGroup>()
    }

    /**
     * The direct child always comes first. A nested iteration group contributes only its own
     * child, expanded one level if it is a segment group, so iteration groups nested deeper than
     * that are not reached.
     */
    fun getFlattenedSegmentTypes(): List<UacfTemplateSegmentType> {
        val childSegments: MutableList<UacfTemplateSegmentType> = mutableListOf()
        childSegments.add(child)

        if (child is UacfTemplateSegmentGroup) {
            // A segment group child is followed by its own flattened contents, giving a pre-order
            // list.
            childSegments.addAll((child as UacfTemplateSegmentGroup).flattenedSegmentTypes)
        } else if (child is UacfTemplateIterationGroup) {
            val nestedChild = (child as UacfTemplateIterationGroup).child

            // The nested child is added, and a nested segment group is then flattened
            childSegments.add(nestedChild)
            if (nestedChild is UacfTemplateSegmentGroup) {
                childSegments.addAll(nestedChild.flattenedSegmentTypes)
            }
        }

        return childSegments
    }

    fun getFlattenedSegments(): List<UacfTemplateSegment> {
        return getFlattenedSegmentTypes().filterIsInstance<UacfTemplateSegment>()
    }

    companion object : PURIRepresentable {
        private const val TAG = "UacfTemplateIterGroup"

        override var entityId = "fitness-session-iteration-group-template"

        /**
         * Return the complete child object associated with this template iteration group
         */
        internal fun getDeserializedChildSegment(group: TemplateIterationGroup): UacfTemplateSegmentType? {
            // The child type is chosen by whether its id contains the segment group, iteration group
            // or segment entity id. The segment group test runs first, so an id containing several
            // of these strings becomes a segment group.
            return if (group.child.id.contains(UacfTemplateSegmentGroup.entityId)) {
                UacfTemplateSegmentGroup(TemplateSegmentGroup(group.child))
            } else if (group.child.id.contains(UacfTemplateIterationGroup.entityId)) {
                UacfTemplateIterationGroup(TemplateIterationGroup(group.child))
            } else if (group.child.id.contains(UacfTemplateSegment.entityId)) {
                UacfTemplateSegment(TemplateSegment(group.child))
            } else {
                Log.e(
                    TAG,
                    "unknown child object type"
                )
                // Returning null after logging leaves the caller to decide, and the secondary
                // constructor turns it into an exception.
                null
            }
        }
    }
}
