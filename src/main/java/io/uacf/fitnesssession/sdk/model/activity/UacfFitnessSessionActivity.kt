/*
 * Holds one fitness activity as a Parcelable value, built directly or from the internal
 * FitnessSessionActivity through the secondary constructor. Names, stat fields and the rest flag
 * are derived once, when the object is created, from the constructor values.
 */
package io.uacf.fitnesssession.sdk.model.activity

import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.activity.ActivityMedia
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.muscleGroup.UacfMuscleGroup
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfFitnessSessionActivity(
        val id: String,
        val rank: String? = null,
        val names : List<UacfActivityName>? = null,
        val relatedActivities: List<UacfFitnessSessionActivity>? = null,
        val fields: List<UacfField>? = null,
        internal val muscleGroupsIds: List<String>? = null,
        var muscleGroups: List<UacfMuscleGroup> = listOf(),
        val media: ActivityMedia? = null) : Parcelable {

    /**
     * Supplies the entity id that PURIBuilder combines with a raw id, as in the rest check below.
     */
    companion object : PURIRepresentable {
        override val entityId: String
            get() = "fitness-activity"
    }

    /**
     * Related activities always start empty, and muscle groups keep their default empty list; only
     * the muscle group ids are copied.
     */
    constructor(activity: FitnessSessionActivity): this(id = activity.id,
                                                        rank = activity.rank,
                                                        names = activity.activityNames?.map { UacfActivityName(it) },
                                                        relatedActivities = emptyList(),
                                                        fields = activity.fields?.map { UacfField(it) },
                                                        muscleGroupsIds = activity.muscleGroups?.map { it.id },
                                                        media = activity.media)

    /**
     * A name flagged primary wins; otherwise the first name is used. For example, [A, B(primary)]
     * gives B and [A, C] gives A. Null or empty names give null.
     */
    val primaryName: String? = names?.firstOrNull { it.isPrimaryName }?.name ?: names?.firstOrNull()?.name
    val alternateNames: List<String>? = names?.filter { !it.isPrimaryName }?.map { it.name }
    val orderedStatFields: List<UacfField>? = fields?.sortedBy { it.order }
    /**
     * Filtering the sorted list keeps the order. A null default flag counts as not default.
     */
    val defaultStatFields: List<UacfField>? = orderedStatFields?.filter { it.default == true }
    // The rest activity is identified by a fixed id
    val isRest: Boolean = id == PURIBuilder.buildId(UacfFitnessSessionActivity, "e3b7e8fd-af82-4b84-b7e8-fdaf82db8442")

}
