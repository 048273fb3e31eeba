/*
 * Models a segment group in a fitness session and converts between the SDK's UacfSegmentGroup, the
 * SegmentTypeTO transfer form and typed SegmentType children. Children are stored as
 * SegmentTypeTO, so one JSON "children" list can mix groups, iteration groups and segments.
 * getDeserializedSegmentTree turns them into concrete types by matching their id. Conversion goes
 * one level deep: nested groups keep their own children as transfer objects until their own
 * getDeserializedSegmentTree is called.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup

data class SegmentGroup(@Expose @field:SerializedName("id") var id: String,
                                @Expose @field:SerializedName("template_id") var templateId: String?,
                                @Expose @field:SerializedName("name") var name: String?,
                                @Expose @field:SerializedName("instructions") var instructions: String?,
                                @Expose @field:SerializedName("user_estimated_duration_seconds") var userEstimatedDurationSeconds: Int?,
                                @Expose @field:SerializedName("notes") var notes: String?,
                                @Expose @field:SerializedName("start") var startTime: String?,
                                @Expose @field:SerializedName("end") var endTime: String?,
                                @Expose @field:SerializedName("children") var childrenSegmentGroupTO: List<SegmentTypeTO>): SegmentType()  {

    /**
     * Builds the group from a transfer object. childrenSegmentGroup is forced with !!, so a TO
     * with a null children list throws NullPointerException rather than giving an empty group.
     */
    constructor(to : SegmentTypeTO) : this(
            id = to.id,
            templateId = to.templateId,
            name = to.name,
            instructions = to.instructions,
            userEstimatedDurationSeconds = to.userEstimatedDurationSeconds,
            notes = to.notes,
            startTime = to.startTime,
            endTime = to.endTime,
            childrenSegmentGroupTO = to.childrenSegmentGroup!!
            )

    // children can be segment groups, iteration groups or segments; other types are skipped
    constructor(group: UacfSegmentGroup) : this(
            id = group.id,
            templateId = group.templateId,
            name = group.name,
            instructions = group.instructions,
            userEstimatedDurationSeconds = group.userEstimatedDurationSeconds,
            notes = group.notes,
            startTime = group.startDate,
            endTime = group.endDate,
            childrenSegmentGroupTO = group.childrenSegmentTypes.mapNotNull {
                // Each recognised kind goes through its own SegmentTypeTO overload, so the list
                // keeps the SDK order of the children that survive.
                when (it) {
                    is UacfSegmentGroup -> SegmentTypeTO(it)
                    is UacfIterationGroup -> SegmentTypeTO(it)
                    is UacfSegment -> SegmentTypeTO(it)
                    else -> return@mapNotNull null
                }
            }
    )

    /**
     * Returns a new list on each call and leaves childrenSegmentGroupTO unchanged.
     */
    fun getDeserializedSegmentTree() : List<SegmentType> {
        val deserializedSegmentTree = mutableListOf<SegmentType>()

        childrenSegmentGroupTO.forEach { segmentTypeTO ->
            val segmentType = when {
                // The kind is read from the id text, not from a type field. The checks run in this
                // order and the first substring match wins, so an id containing several entity ids
                // becomes a SegmentGroup first.
                segmentTypeTO.id.contains(UacfSegmentGroup.entityId) -> SegmentGroup(segmentTypeTO)
                segmentTypeTO.id.contains(UacfIterationGroup.entityId) -> IterationGroup(segmentTypeTO)
                segmentTypeTO.id.contains(UacfSegment.entityId) -> Segment(segmentTypeTO)
                else -> null
            } ?: return@forEach
            // Ids that match none of the checks are skipped, so an empty or wholly unrecognised
            // children list gives an empty result.
            deserializedSegmentTree.add(segmentType)
        }
        return deserializedSegmentTree
    }
}
