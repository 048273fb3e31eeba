/*
 * Models a parcelable template tree in which a group's children are plain segments, nested groups
 * or iteration groups, built by converting an internal TemplateSegmentGroup recursively. Id
 * lookups all run over flattenedSegmentTypes, a depth-first list rebuilt from the children on
 * every access and then filtered by type. updateChildTemplateSegmentType rewrites the tree in
 * place by id, and displayName supplies a label when the name is blank.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment

import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateIterationGroup
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegment
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfTemplateSegmentGroup(
    override val id: String,
    override val name: String?,
    override val instructions: String?,
    override var userEstimatedDurationSeconds: Int? = null,
    var childrenSegmentGroup: List<UacfTemplateSegmentType>
) : UacfTemplateSegmentType, Parcelable {

    /**
     * Children of any other internal type are dropped by mapNotNull, and the `!!` throws
     * NullPointerException if the deserialized tree is null.
     */
    constructor(templateSegmentGroup: TemplateSegmentGroup) : this(
        templateSegmentGroup.id,
        templateSegmentGroup.name,
        templateSegmentGroup.instructions,
        userEstimatedDurationSeconds = templateSegmentGroup.userEstimatedDurationSeconds,
        templateSegmentGroup.getDeserializedSegmentTree()?.mapNotNull { segmentType: TemplateSegmentType ->
            when (segmentType) {
                is TemplateSegmentGroup -> UacfTemplateSegmentGroup(segmentType)
                is TemplateSegment -> UacfTemplateSegment(segmentType)
                is TemplateIterationGroup -> UacfTemplateIterationGroup(segmentType)
                else -> null
            }
        }!!
    )

    /**
     * Searches descendants at every depth in pre-order and returns the first id match, never this
     * group itself.
     */
    fun findChildTemplateSegmentGroup(segmentId: String) =
        flattenedSegmentGroups.firstOrNull { it.id == segmentId }

    fun findChildTemplateIterationGroup(segmentId: String) =
        flattenedIterationGroups.firstOrNull { it.id == segmentId }

    /**
     * Collects every ancestor group at any depth, not only the direct parent, with all matching
     * iteration groups listed before all matching segment groups.
     */
    fun findAllParentGroupTypes(segmentId: String): List<UacfTemplateSegmentType> = mutableListOf<UacfTemplateSegmentType>().also {
        it += flattenedIterationGroups.filter { it.findChildTemplateSegment(segmentId) != null }
        it += flattenedSegmentGroups.filter { it.findChildTemplateSegment(segmentId) != null }
    }.toList()

    fun findChildTemplateSegment(segmentId: String) =
        flattenedSegments.firstOrNull { it.id == segmentId }

    /**
     * Gives the class, rather than each instance, the entity id required by PURIRepresentable.
     */
    companion object : PURIRepresentable {
        private const val ENTITY_ID = "fitness-session-segment-group-template"
        override val entityId: String
            get() = ENTITY_ID
    }

    /**
     * Attempts to replace an existing child segment with the new segment template if a segment exists
     * with the same id;
     */
    fun updateChildTemplateSegmentType(newChildTemplateSegmentType: UacfTemplateSegmentType) {
        // Each direct child with a matching id is swapped whole, so its subtree is not searched.
        // Nested segment groups are updated recursively in place, while an iteration group only
        // compares its own single child.
        val updatedList = childrenSegmentGroup
            .map { segmentType ->
                when {
                    segmentType.id == newChildTemplateSegmentType.id -> newChildTemplateSegmentType
                    segmentType is UacfTemplateSegmentGroup ->
                        segmentType.apply { updateChildTemplateSegmentType(newChildTemplateSegmentType) }
                    segmentType is UacfTemplateIterationGroup ->
                        segmentType.apply {
                            child = if (child.id == newChildTemplateSegmentType.id) {
                                newChildTemplateSegmentType
                            } else {
                                child
                            }
                        }
                    else -> segmentType
                }
            }
        // Reassigning the list replaces direct children, while deeper changes were already made in
        // place on the nested objects.
        childrenSegmentGroup = updatedList.toMutableList()
    }

    /**
     * Pre-order: children [G(s1, s2), s3] flatten to [G, s1, s2, s3]. The list is rebuilt on each
     * read, so each find call walks the whole tree again.
     */
    val flattenedSegmentTypes: List<UacfTemplateSegmentType>
        get() = mutableListOf<UacfTemplateSegmentType>().apply {
            childrenSegmentGroup.forEach { groupType ->
                add(groupType)
                // is child segment group?
                // recursion alert!
                when (groupType) {
                    is UacfTemplateSegmentGroup -> addAll(groupType.flattenedSegmentTypes)
                    // An iteration group's own flattening lists its single child, then expands it.
                    is UacfTemplateIterationGroup -> addAll(groupType.getFlattenedSegmentTypes())
                }
            }
        }

    val flattenedSegmentGroups: List<UacfTemplateSegmentGroup>
        get() = flattenedSegmentTypes.mapNotNull { it as? UacfTemplateSegmentGroup }

    val flattenedIterationGroups: List<UacfTemplateIterationGroup>
        get() = flattenedSegmentTypes.mapNotNull { it as? UacfTemplateIterationGroup }

    val flattenedSegments: List<UacfTemplateSegment>
        get() = flattenedSegmentTypes.mapNotNull { it as? UacfTemplateSegment }

    val displayName: String?
        get() {
            // A null or blank name falls through, for example "  ", and then the first child is
            // used only if it is a plain segment. That yields its activity's primary name, which
            // may itself be null. Any other case returns null.
            if (name.isNullOrBlank().not()) {
                return name
            }
            if (childrenSegmentGroup.isNotEmpty()) {
                val child = childrenSegmentGroup[0]
                if (child is UacfTemplateSegment) {
                    childrenSegmentGroup[0].apply {
                        return child.activity?.primaryName
                    }
                }
            }
            return null
        }
}
