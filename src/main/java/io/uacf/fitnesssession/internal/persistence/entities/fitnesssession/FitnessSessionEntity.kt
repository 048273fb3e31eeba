/*
 * Maps a fitness session onto one row of the Room table fitnessSessions so a FitnessSession can be
 * stored and read back. The secondary constructor builds the row from a session field by field.
 * The segment tree and the context id list each go into a single column, which Room can do only
 * through type converters registered for the database.
 */
package io.uacf.fitnesssession.internal.persistence.entities.fitnesssession

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup

/**
 * Rows are keyed by the session's own string id, which is never generated, so it must be set
 * before insert. The created and updated stamps cannot be changed once the entity is built.
 */
@Entity(tableName = "fitnessSessions")
data class FitnessSessionEntity(
        @ColumnInfo(name = "id")
        @PrimaryKey(autoGenerate = false)
        var id: String,

        @ColumnInfo(name = "created")
        val createdDate: String?,

        @ColumnInfo(name = "updated")
        val updatedDate: String?,

        @ColumnInfo(name = "template_id")
        var templateId: String?,

        @ColumnInfo(name = "original_template_id")
        var originalTemplateId: String?,

        @ColumnInfo(name = "owner_id")
        var ownerId: String,

        @ColumnInfo(name = "privacy")
        var privacyLevel: String,

        @ColumnInfo(name = "segment_tree")
        var segmentTree: SegmentGroup,

        @ColumnInfo(name = "contexts")
        var contextIds: List<String>

) {

    /**
     * Takes every column straight from the matching session property, with no checks or defaults,
     * so nullable fields stay null.
     */
    constructor(session: FitnessSession) : this(
            id = session.id,
            createdDate = session.createdDate,
            updatedDate = session.updatedDate,
            templateId = session.templateId,
            originalTemplateId = session.originalTemplateId,
            ownerId = session.ownerId,
            privacyLevel = session.privacyLevel,
            segmentTree = session.segmentTree,
            contextIds = session.contextIds
    )

}
