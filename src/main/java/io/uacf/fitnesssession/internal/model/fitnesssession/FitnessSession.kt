/*
 * Holds a fitness session in the shape Gson reads and writes for the backend JSON. It can also be
 * built from the SDK-facing UacfFitnessSession, or from a stored FitnessSessionEntity plus a
 * segment tree passed in separately. The id, created and updated fields are marked
 * @Expose(serialize = false). With a Gson that honors @Expose, they are read from responses but
 * left out of outgoing JSON.
 */
package io.uacf.fitnesssession.internal.model.fitnesssession

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup
import io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession

/**
 * JSON backend representation of a fitness session model.
 */
data class FitnessSession(
        @Expose(serialize = false)
        @SerializedName("id")
        var id: String,

        @Expose(serialize = false)
        @SerializedName("created")
        var createdDate: String?,

        @Expose(serialize = false)
        @SerializedName("updated")
        var updatedDate: String?,

        @Expose
        @SerializedName("template_id")
        var templateId: String?,

        @Expose
        @SerializedName("original_template_id")
        var originalTemplateId: String?,

        @Expose
        @SerializedName("owner_id")
        var ownerId: String,

        @Expose
        @SerializedName("privacy")
        var privacyLevel: String,

        @Expose
        @SerializedName("segment_tree")
        var segmentTree: SegmentGroup,

        @Expose
        @SerializedName("contexts")
        var contextIds: List<String>
) {
    /**
     * Copies each scalar field from the SDK model one to one. The segment tree goes through
     * SegmentGroup's own constructor. The contextIds list reference is passed through as given.
     */
    constructor(fitnessSession: UacfFitnessSession): this(
            id = fitnessSession.id,
            createdDate = fitnessSession.createdDate,
            updatedDate = fitnessSession.updatedDate,
            templateId = fitnessSession.templateId,
            originalTemplateId = fitnessSession.originalTemplateId,
            ownerId = fitnessSession.ownerId,
            privacyLevel = fitnessSession.privacyLevel,
            segmentTree = SegmentGroup(fitnessSession.segmentTree),
            contextIds = fitnessSession.contextIds
    )

    /**
     * Every field except the segment tree comes from the entity. The caller must build that tree
     * and pass it in as fitnessSessionSegmentTree.
     */
    constructor(fitnessSessionEntity: FitnessSessionEntity, fitnessSessionSegmentTree: SegmentGroup): this(
            id = fitnessSessionEntity.id,
            createdDate = fitnessSessionEntity.createdDate,
            updatedDate = fitnessSessionEntity.updatedDate,
            templateId = fitnessSessionEntity.templateId,
            originalTemplateId = fitnessSessionEntity.originalTemplateId,
            ownerId = fitnessSessionEntity.ownerId,
            privacyLevel = fitnessSessionEntity.privacyLevel,
            segmentTree = fitnessSessionSegmentTree,
            contextIds = fitnessSessionEntity.contextIds
    )
}
