/*
 * Holds a fitness session template as a parcelable data class: its identifiers, dates, owner,
 * privacy level and a tree of segment groups. Volume, durations and calories are not stored. Each
 * getter for them builds a session from this template through UacfFitnessSessionBuilder and reads
 * the value from it. The routine description and the custom-duration check read the segment tree
 * directly. A second constructor maps the internal FitnessSessionTemplate model into this type.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate

import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.sdk.builders.fsession.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfFitnessSessionTemplate(
        var id: String,
        var createdDate: String? = null,
        var updatedDate: String? = null,
        var originalTemplateId: String? = null,
        var lastTouchedDate: String? = null,
        var ownerId: String,
        var privacyLevel: String,
        var segmentTree: UacfTemplateSegmentGroup
) : Parcelable {

    // Taken from the segment tree when the template is created
    @IgnoredOnParcel
    val name: String? = segmentTree.name

    /**
     * Like name, this is read once at construction, so assigning a new segmentTree later leaves it
     * unchanged.
     */
    @IgnoredOnParcel
    val instructions: String? = segmentTree.instructions

    /**
     * Each access builds a new session from the template's current fields, so every read repeats
     * that work.
     */
    val totalVolume: Double
        get() = UacfFitnessSessionBuilder().init(this, ownerId).build().getTotalVolume()


    val calculatedEstimatedDuration: Double
        get() = UacfFitnessSessionBuilder().init(this, ownerId).build().calculatedEstimatedDuration

    fun getEstimatedCaloriesBurned(userWeightInKg: Double?): Int {
        val uacfFitnesssession = UacfFitnessSessionBuilder().init(this, ownerId)
                .build()

        return uacfFitnesssession.getEstimatedCaloriesBurned(userWeightInKg)
    }

    fun isDurationCustom(): Boolean {
        // A null estimate counts as not custom. The value is truncated to Int first, so 0.9
        // seconds becomes 0 and also gives false.
        return segmentTree.userEstimatedDurationSeconds?.toInt()?.let { it > 0 } ?: false
    }

    val estimatedDuration: Double
        get() = UacfFitnessSessionBuilder().init(this, ownerId).build().estimatedDuration

    val routineDescription: String
        get() {
            val allActivities: MutableList<String> = mutableListOf()

            for (flattenedSegment in segmentTree.flattenedSegments) {
                flattenedSegment.activity?.primaryName?.let { allActivities.add(it) }
            }
            // distinct keeps the first occurrence in segment order: Squat, Row, Squat gives
            // "Squat, Row". With no named activities the result is an empty string.
            return allActivities.distinct().joinToString(", ")
        }

    /**
     * originalTemplateId is not copied from the source model and stays null.
     */
    constructor(template: FitnessSessionTemplate) : this(
            id = template.id,
            createdDate = template.createdDate,
            updatedDate = template.updatedDate,
            lastTouchedDate = template.lastTouchedDate,
            ownerId = template.ownerId,
            privacyLevel = template.privacyLevel,
            segmentTree = UacfTemplateSegmentGroup(template.segmentTree)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UacfFitnessSessionTemplate) return false

        if (id != other.id) return false
        if (createdDate != other.createdDate) return false
        if (updatedDate != other.updatedDate) return false
        if (originalTemplateId != other.originalTemplateId) return false
        if (lastTouchedDate != other.lastTouchedDate) return false
        if (ownerId != other.ownerId) return false
        if (privacyLevel != other.privacyLevel) return false
        if (segmentTree != other.segmentTree) return false

        return true
    }

    /**
     * Uses the same eight properties as equals, with a null property adding 0, so equal templates
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        result = 31 * result + (originalTemplateId?.hashCode() ?: 0)
        result = 31 * result + (lastTouchedDate?.hashCode() ?: 0)
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + privacyLevel.hashCode()
        result = 31 * result + segmentTree.hashCode()
        return result
    }

    companion object : PURIRepresentable {
        /**
         * Identifier this entity reports through PURIRepresentable.
         */
        override val entityId: String = "fitness-session-template"
        const val DEFAULT_SET_TIME = 60
    }

}
