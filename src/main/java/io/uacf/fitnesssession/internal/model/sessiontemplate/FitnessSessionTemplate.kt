/*
 * Models a fitness session template that can come from JSON, from a stored entity plus a
 * separately supplied segment tree, or from the SDK-facing UacfFitnessSessionTemplate. When Gson
 * honors @Expose, the id and the created, updated and last-touched dates are read from JSON but
 * left out when writing. Outgoing bodies then carry only the original template id, owner, privacy
 * level and segment tree.
 */
package io.uacf.fitnesssession.internal.model.sessiontemplate

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson finds by
 * reflection. originalTemplateId is the only field with a default, which is null.
 */
@Keep
data class FitnessSessionTemplate(
        @Expose(serialize = false)
        @SerializedName("id")
        var id: String,

        @Expose(serialize = false)
        @SerializedName("created")
        val createdDate: String?,

        @Expose(serialize = false)
        @SerializedName("updated")
        val updatedDate: String?,

        @Expose(serialize = true)
        @SerializedName("original_template_id")
        var originalTemplateId: String? = null,

        @Expose(serialize = false)
        @SerializedName("last_touched")
        val lastTouchedDate: String?,

        @Expose(serialize = true)
        @SerializedName("owner_id")
        var ownerId: String,

        @Expose(serialize = true)
        @SerializedName("privacy")
        var privacyLevel: String,

        @Expose(serialize = true)
        @SerializedName("segment_tree")
        var segmentTree: TemplateSegmentGroup
) {
    /**
     * The segment tree is taken from the group argument, not the entity, and every other field is
     * copied from the entity unchanged.
     */
    constructor(entity: FitnessSessionTemplateEntity, group: TemplateSegmentGroup) : this(
            id = entity.id,
            createdDate = entity.createdDate,
            updatedDate = entity.updatedDate,
            originalTemplateId = entity.originalTemplateId,
            lastTouchedDate = entity.lastTouchedDate,
            ownerId = entity.ownerId,
            privacyLevel = entity.privacyLevel,
            segmentTree = group
    )

    /**
     * Copies each field from the SDK template and converts its segment tree through
     * TemplateSegmentGroup's own constructor.
     */
    constructor(template: UacfFitnessSessionTemplate) : this(
            id = template.id,
            createdDate = template.createdDate,
            updatedDate = template.updatedDate,
            originalTemplateId = template.originalTemplateId,
            lastTouchedDate = template.lastTouchedDate,
            ownerId = template.ownerId,
            privacyLevel = template.privacyLevel,
            segmentTree = TemplateSegmentGroup(template.segmentTree)
    )
}
