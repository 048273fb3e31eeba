/*
 * Converts an internal SegmentGroup into a parcelable tree of UacfSegmentType nodes and offers
 * flattened views of that tree. The secondary constructor copies the scalar fields, mapping
 * startTime and endTime to startDate and endDate. It passes the deserialized segment tree to
 * buildChildren, which converts nested groups and segments. flattenedSegmentTypes then walks the
 * finished children, and flattenedSegments narrows that walk to UacfSegment entries.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Segment
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfSegmentGroup(
    override val id: String,
    override val templateId: String?,
    override val name: String?,
    override val instructions: String?,
    override val notes: String? = null,
    override val startDate: String? = null,
    override val endDate: String? = null,
    override val userEstimatedDurationSeconds: Int? = null,
    var childrenSegmentTypes: List<UacfSegmentType>
) : UacfSegmentType, Parcelable {

    constructor(segmentGroup: SegmentGroup): this(
        id = segmentGroup.id,
        templateId = segmentGroup.templateId,
        name = segmentGroup.name,
        instructions = segmentGroup.instructions,
        notes = segmentGroup.notes,
        startDate = segmentGroup.startTime,
        endDate = segmentGroup.endTime,
        userEstimatedDurationSeconds = segmentGroup.userEstimatedDurationSeconds,
        childrenSegmentTypes = buildChildren(segmentGroup.getDeserializedSegmentTree())
    )

    companion object : PURIRepresentable {
        override val entityId: String
            get() = "fitness-session-segment-group"

        // Recursion runs through the UacfSegmentGroup constructor, which calls back here for each
        // nested group. Items that are neither SegmentGroup nor Segment are dropped, so an empty
        // or all-unrecognised tree yields an empty list; input order is kept.
        private fun buildChildren(deserializedSegmentTree: Iterable<SegmentType>): List<UacfSegmentType> {
            val children: MutableList<UacfSegmentType> = mutableListOf()
            for (segmentType in deserializedSegmentTree) {
                val childSegmentType: UacfSegmentType? = when (segmentType) {
                    is SegmentGroup -> UacfSegmentGroup(segmentType)
                    is Segment -> UacfSegment(segmentType)
                    else -> null
                }
                if (childSegmentType != null) {
                    children.add(childSegmentType)
                }
            }
            return children
        }
    }

    // Depth-first: each child is followed by its own nested segment types.
    val flattenedSegmentTypes: List<UacfSegmentType>
        get() {
            val segmentTypes: MutableList<UacfSegmentType> = mutableListOf()
            for (childSegmentType in childrenSegmentTypes) {
                segmentTypes.add(childSegmentType)
                // Groups and iteration groups are both expanded, while any other child adds only
                // itself. Example: children [A, G(B, C), D] give [A, G, B, C, D].
                when (childSegmentType) {
                    is UacfSegmentGroup -> {
                        segmentTypes.addAll(childSegmentType.flattenedSegmentTypes)
                    }
                    is UacfIterationGroup -> {
                        segmentTypes.addAll(childSegmentType.flattenedSegmentTypes)
                    }
                }
            }
            return segmentTypes
        }

    /**
     * Rebuilds the whole flattened list on every access, then keeps only UacfSegment entries in
     * the same order.
     */
    val flattenedSegments: List<UacfSegment>
        get() {
            return flattenedSegmentTypes.filterIsInstance<UacfSegment>()
        }
}
