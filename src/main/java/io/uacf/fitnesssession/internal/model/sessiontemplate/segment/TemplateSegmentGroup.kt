/*
 * Represents one group node of a session template in a Gson-mapped form and converts between the
 * SDK group, the flat TemplateSegmentTypeTO and typed template nodes. Both constructors store
 * children as untyped transfer objects; getDeserializedSegmentTree then types them one level deep,
 * so deeper levels need a call on each resulting group.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateIterationGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup

/**
 * Children stay as TemplateSegmentTypeTO so Gson can read and write the "children" array without
 * knowing each node's kind.
 */
data class TemplateSegmentGroup(@Expose
                                         @SerializedName("id")
                                         var id: String,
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
                                         @SerializedName("children")
                                         var childrenSegmentGroupTO: List<TemplateSegmentTypeTO>) : TemplateSegmentType() {

    /**
     * Uses the TO's children list when present, otherwise wraps its single childTO: no list and
     * childTO X gives [X], and neither gives an empty list.
     */
    constructor(segment: TemplateSegmentTypeTO) :
                            this(segment.id,
                                 segment.name,
                                 segment.instructions,
                                 segment.userEstimatedDurationSeconds,
                                 segment.childrenSegmentGroup?: listOfNotNull(segment.childTO))

    constructor(segment: UacfTemplateSegmentGroup) :
            this(segment.id,
                    segment.name,
                    segment.instructions,
                    segment.userEstimatedDurationSeconds,
                    segment.childrenSegmentGroup.mapNotNull {
                        // A child of a type other than these three maps to null and is dropped.
                        when (it) {
                            is UacfTemplateSegmentGroup -> TemplateSegmentTypeTO(it)
                            is UacfTemplateSegment -> TemplateSegmentTypeTO(it)
                            is UacfTemplateIterationGroup -> TemplateSegmentTypeTO(it)
                            else -> null
                        }
                    })

    // The concrete type of each child is inferred from the entity id contained in its id.
    fun getDeserializedSegmentTree(): List<TemplateSegmentType>? {
        return this.childrenSegmentGroupTO.mapNotNull { child ->
            var templateSegmentType: TemplateSegmentType? = null
            // The checks run in this order and the first match wins, so an id containing both the
            // group and segment entity ids becomes a TemplateSegmentGroup.
            when {
                child.id.contains(UacfTemplateSegmentGroup.entityId) -> templateSegmentType = TemplateSegmentGroup(child)
                child.id.contains(UacfTemplateIterationGroup.entityId) -> templateSegmentType = TemplateIterationGroup(child)
                child.id.contains(UacfTemplateSegment.entityId) -> templateSegmentType = TemplateSegment(child)
            }
            // A child whose id contains none of the three entity ids stays null and is dropped, so
            // the result may be empty but is not null.
            return@mapNotNull templateSegmentType
        }
    }
}
