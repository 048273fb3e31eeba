/*
 * Copies a template segment into mutable fields and turns them back into a UacfTemplateSegment.
 * init() fills the fields from an existing segment and sorts its stat targets into one slot per
 * target type. build() generates an id when the id is blank, requires an activity and rebuilds the
 * stat target list from those slots. Because build() writes id and statTargets back into the
 * builder, a second build() on the same builder keeps the first generated id.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment

/**
 * Mutable builder for a template segment; build() passes the builder's fields to the
 * UacfTemplateSegment constructor, so every field here is read at that point.
 */
class UacfTemplateSegmentBuilder {

    var id: String = ""
    var name: String? = null
    var instructions: String? = null
    var userEstimatedDurationSeconds: Int? = null
    var activity: UacfFitnessSessionActivity? = null
    /**
     * build() overwrites any value set here directly, because it recomputes the list from the five
     * typed fields below.
     */
    var statTargets: List<UacfStatTarget>? = null

    /**
     * These five slots, not statTargets, decide which targets build() emits, in the order active
     * time, distance, speed, load, repetitions.
     */
    var activeTimeStatTarget: UacfActiveTimeStatTarget? = null
    var speedStatTarget: UacfSpeedStatTarget? = null
    var loadStatTarget: UacfLoadStatTarget? = null
    var distanceStatTarget: UacfDistanceStatTarget? = null
    var repetitionsStatTarget: UacfRepetitionsStatTarget? = null

    fun init(
        segment: UacfTemplateSegment,
        useId: Boolean = true
    ) = apply {
        // With useId false the id keeps its current value, which is blank on a fresh builder, so
        // build() generates a new id for the copy.
        if (useId) this.id = segment.id
        this.name = segment.name
        this.instructions = segment.instructions
        this.userEstimatedDurationSeconds = segment.userEstimatedDurationSeconds
        this.activity = segment.activity?.copy()
        // A later target of a type already seen replaces the earlier one, and targets of any other
        // type are dropped because no branch matches them; slots are not cleared when the segment
        // has no targets.
        segment.statTargets?.forEach { target ->
            when (target) {
                is UacfActiveTimeStatTarget -> {
                    activeTimeStatTarget = target
                }

                is UacfDistanceStatTarget -> {
                    distanceStatTarget = target
                }

                is UacfSpeedStatTarget -> {
                    speedStatTarget = target
                }

                is UacfRepetitionsStatTarget -> {
                    repetitionsStatTarget = target
                }

                is UacfLoadStatTarget -> {
                    loadStatTarget = target
                }
            }
        }
    }

    fun build() = this.apply {
        if (id.isBlank()) {
            id = PURIBuilder.Companion.buildId(UacfTemplateSegment)
        }
        // This check runs before the constructor call, which reads activity!!.id.
        if (activity == null) {
            throw UacfApiException("UacfFitnessSessionTemplate activity ID cannot be empty")
        }
        // Collect the set targets; an empty result is stored as null
        statTargets = listOfNotNull(
            activeTimeStatTarget,
            distanceStatTarget,
            speedStatTarget,
            loadStatTarget,
            repetitionsStatTarget
        )
        if (statTargets?.isEmpty() == true) {
            statTargets = null
        }
    }.let { UacfTemplateSegment(it.id, it.name, it.instructions, it.userEstimatedDurationSeconds, it.activity!!.id, it.activity, it.statTargets) }
}
