/*
 * Maps one routine to a row of fitnessSessionTemplate, keyed by an id the caller supplies. Room
 * reads and writes the segment tree through FitnessSessionConverters, and the insert adapter binds
 * the columns in declaration order.
 */
package io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegmentGroup

/**
 * A stored fitness session template (routine); the segment tree is kept as JSON.
 */
@Entity(tableName = "fitnessSessionTemplate")
@TypeConverters(FitnessSessionConverters::class)
data class FitnessSessionTemplateEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = false)
    var id: String,
    @ColumnInfo(name = "created")
    var createdDate: String?,
    @ColumnInfo(name = "updated")
    var updatedDate: String?,
    @ColumnInfo(name = "original_template_id")
    var originalTemplateId: String?,
    @ColumnInfo(name = "last_touched")
    var lastTouchedDate: String?,
    @ColumnInfo(name = "owner_id")
    var ownerId: String,
    @ColumnInfo(name = "privacy")
    var privacyLevel: String,
    @ColumnInfo(name = "segment_tree")
    var segmentTree: TemplateSegmentGroup
) {
    /**
     * The DAO's insertAll uses this to turn each model template into a row. The four date and
     * origin fields may be null and are bound as NULL, while owner, privacy and segment tree must
     * be present.
     */
    constructor(template: FitnessSessionTemplate) : this(
        template.id,
        template.createdDate,
        template.updatedDate,
        template.originalTemplateId,
        template.lastTouchedDate,
        template.ownerId,
        template.privacyLevel,
        template.segmentTree
    )
}
