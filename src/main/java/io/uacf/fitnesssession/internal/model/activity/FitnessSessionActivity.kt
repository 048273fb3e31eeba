/*
 * Gson model of one fitness activity, read from JSON or built from its stored database entity.
 * Only id is non-null. The names, related activities, fields, muscle groups and media are
 * optional. The rank is also optional, and it is held as a string, not a number.
 */
package io.uacf.fitnesssession.internal.model.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity

/**
 * Gson sets these fields by reflection and does not check Kotlin nullability. A JSON object
 * without "id" can therefore still leave id null.
 */
data class FitnessSessionActivity (
    @Expose
    @SerializedName("id")
    var id: String,

    @Expose
    @SerializedName("rank")
    var rank: String?,

    @Expose
    @SerializedName("names")
    var activityNames: List<ActivityName>?,

    @Expose
    @SerializedName("related_activities")
    var relatedActivities: List<RelatedActivity>?,

    @Expose
    @SerializedName("fields")
    var fields: List<ActivityField>?,

    @Expose
    @SerializedName("muscle_groups")
    var muscleGroups: List<ActivityMuscleGroup>?,

    @Expose
    @SerializedName("media")
    var media: ActivityMedia?
) {
    /**
     * Arguments are positional, so they must follow the primary constructor's order. Adding a
     * property to either class means updating this list too.
     */
    constructor(entity: FitnessSessionActivityEntity) : this(
        entity.id,
        entity.rank,
        entity.activityNames,
        entity.relatedActivities,
        entity.fields,
        entity.muscleGroups,
        entity.media
    )
}
