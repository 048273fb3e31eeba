/*
 * Models one segment of a fitness session for the SDK, built either field by field or from the
 * internal Segment model. That conversion copies the text and duration fields, takes startTime and
 * endTime as startDate and endDate, and leaves activity null. It also converts the stat targets
 * and stats.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import android.os.Parcelable
import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Segment
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.toUacfStat
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every primary-constructor property. Only templateId, activity and statTargets
 * can be reassigned after construction.
 */
@Parcelize
data class UacfSegment(
    override val id: String,
    override var templateId: String?,
    override val name: String?,
    override val instructions: String?,
    override val notes: String? = null,
    override val startDate: String? = null,
    override val endDate: String? = null,
    override val userEstimatedDurationSeconds: Int? = null,
    val activityId: String,
    var activity: UacfFitnessSessionActivity? = null,
    var statTargets: List<UacfStatTarget>? = null,
    val stats: List<UacfStat>? = null
) : UacfSegmentType, Parcelable {

    /**
     * Because the companion implements PURIRepresentable, the entity id belongs to the class
     * rather than to each segment instance.
     */
    companion object : PURIRepresentable {
        override val entityId: String = "fitness-session-segment"
    }

    // Stat targets that cannot be converted are skipped
    constructor(segment: Segment) : this(
        segment.id,
        segment.templateId,
        segment.name,
        segment.instructions,
        segment.notes,
        segment.startTime,
        segment.endTime,
        segment.userEstimatedDurationSeconds,
        segment.activityId,
        null,
        segment.statTargets?.mapNotNull { statTarget -> statTarget.toUacfStatTarget() },
        segment.statData?.map { stat -> stat.toUacfStat() }
    )
}
