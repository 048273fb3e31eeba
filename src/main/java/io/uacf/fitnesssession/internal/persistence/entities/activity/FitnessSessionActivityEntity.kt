/*
 * Maps one activity to a row of the fitnessSessionActivity table. The row is keyed by an id the
 * caller supplies, never a generated one, and the named converters turn its list and media fields
 * into text.
 */
package io.uacf.fitnesssession.internal.persistence.entities.activity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.uacf.fitnesssession.internal.model.activity.ActivityField
import io.uacf.fitnesssession.internal.model.activity.ActivityMedia
import io.uacf.fitnesssession.internal.model.activity.ActivityMuscleGroup
import io.uacf.fitnesssession.internal.model.activity.ActivityName
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivity
import io.uacf.fitnesssession.internal.model.activity.RelatedActivity

/**
 * A cached activity (exercise); its lists and media are kept as JSON columns.
 */
@Entity(tableName = "fitnessSessionActivity")
@TypeConverters(FitnessSessionActivityTypeConverters::class)
data class FitnessSessionActivityEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = false)
    var id: String,
    @ColumnInfo(name = "rank")
    var rank: String?,
    @ColumnInfo(name = "activity_names")
    var activityNames: List<ActivityName>?,
    @ColumnInfo(name = "related_activities")
    var relatedActivities: List<RelatedActivity>?,
    @ColumnInfo(name = "fields")
    var fields: List<ActivityField>?,
    @ColumnInfo(name = "muscle_groups")
    var muscleGroups: List<ActivityMuscleGroup>?,
    @ColumnInfo(name = "media")
    var media: ActivityMedia?
) {
    /**
     * Copies the model's fields in column order. A null list or null media is kept and stored as a
     * NULL column, because each converter maps null to null.
     */
    constructor(activity: FitnessSessionActivity) : this(
        activity.id,
        activity.rank,
        activity.activityNames,
        activity.relatedActivities,
        activity.fields,
        activity.muscleGroups,
        activity.media
    )
}
