/*
 * Models one template segment, an activity step with optional stat targets, built directly or by
 * converting an internal TemplateSegment; its companion entity id is what iteration groups match
 * child ids against.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment

import android.os.Parcelable

import io.uacf.fitnesssession.internal.constants.PURIRepresentable
import io.uacf.fitnesssession.internal.model.sessiontemplate.segment.TemplateSegment
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfTemplateSegment(
    override val id: String,
    override val name: String?,
    override val instructions: String?,
    override var userEstimatedDurationSeconds: Int? = null,
    val activityId: String,
    var activity: UacfFitnessSessionActivity? = null,
    val statTargets: List<UacfStatTarget>?
) : UacfTemplateSegmentType, Parcelable {
    /**
     * mapNotNull drops stat targets whose conversion returns null, so the list can be shorter than
     * the source, and a null source list stays null.
     */
    constructor(segment: TemplateSegment) : this(
        segment.id,
        segment.name,
        segment.instructions,
        segment.userEstimatedDurationSeconds,
        segment.activityId,
        segment.activity,
        segment.statTargets?.mapNotNull { it.toUacfStatTarget() }
    )

    companion object : PURIRepresentable {
        // An iteration group checks this id last, so it only decides the child type when the child
        // id contains neither group entity id.
        override val entityId = "fitness-session-segment-template"
    }
}
