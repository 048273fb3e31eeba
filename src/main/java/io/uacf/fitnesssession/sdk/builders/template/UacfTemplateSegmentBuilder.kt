package io.uacf.fitnesssession.sdk.builders.template

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.manager.UacfStatTargetManager
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment

/**
 * A Builder class for [UacfTemplateSegment]
 */
public class UacfTemplateSegmentBuilder : UacfBaseTemplateNodeBuilder(), UacfStatTargetManager {
    /**
     * The activity for this [UacfTemplateSegment]
     */
    public var activity: UacfFitnessSessionActivity? = null
    /**
     * The activity Id for this [UacfTemplateSegment]
     */
    public var activityId: String? = null

    // StatTargetManager properties
    public override var activeTimeStatTarget: UacfActiveTimeStatTarget? = null
    public override var distanceStatTarget: UacfDistanceStatTarget? = null
    public override var speedStatTarget: UacfSpeedStatTarget? = null
    public override var repetitionsStatTarget: UacfRepetitionsStatTarget? = null
    public override var loadStatTarget: UacfLoadStatTarget? = null
    /**
     * Overwritten by every build call with the list derived from the individual targets, so a
     * value set here directly is not used.
     */
    public var statTargets: List<UacfStatTarget>? = null

    /**
     * Copies all of the related values from the given [UacfTemplateSegment] into this builder
     * @param segment The [UacfTemplateSegment] to get values from
     * @param copyId  Whether to copy the ID from the segment into this builder, if the boolean is false it will generate an Id on build (if the Id is empty)
     * @return The instance of this builder
     */
    public fun init(segment: UacfTemplateSegment, copyId: Boolean = true): UacfTemplateSegmentBuilder {
        super.baseInit(segment, copyId)
        // The activity is copied so later edits to this builder's activity do not change the
        // source segment's activity.
        this.activity = segment.activity?.copy()
        this.activityId = segment.activityId
        // update StatTargets
        segment.statTargets?.forEach { statTarget ->
            when (statTarget) {
                is UacfActiveTimeStatTarget -> activeTimeStatTarget = statTarget
                is UacfDistanceStatTarget -> distanceStatTarget = statTarget
                is UacfSpeedStatTarget -> speedStatTarget = statTarget
                is UacfRepetitionsStatTarget -> repetitionsStatTarget = statTarget
                is UacfLoadStatTarget -> loadStatTarget = statTarget
                else -> {
                }
            }
        }
        // Targets of an unlisted type are dropped, and for repeated types the last one in the
        // source list wins.
        return this
    }

    /**
     * Creates a new [UacfTemplateSegment] from the configurations and values provided in this builder
     * @return A [UacfTemplateSegment] with the provided configurations and values
     */
    fun build(): UacfTemplateSegment {
        // Generate an ID if one is not provided
        if (this.id.isBlank()) {
            // Ids are only generated when blank, so calling build twice on the same builder reuses
            // the first generated id.
            this.id = PURIBuilder.buildId(UacfTemplateSegment)
        }
        // activity or activityId must be set
        if (this.activity == null && this.activityId == null) {
            // Either field is enough; when both are set, the activity's own id wins over
            // activityId in the built segment.
            throw UacfApiException("UacfTemplateSegment=$name\nid=$id\nUacfFitnessSessionTemplate activity ID cannot be empty")
        } else {
            // convert stats to stat targets and store them (replaces the previously set list)
            this.statTargets = statTargets().takeIf { it.isNotEmpty() }
            // Only non-empty target lists are stored; with no targets the segment gets null rather
            // than an empty list.
            return UacfTemplateSegment(
                this.id,
                this.name,
                this.instructions,
                this.userEstimatedDurationSeconds,
                this.activity?.id ?: this.activityId ?: "",
                this.activity,
                this.statTargets
            )
        }
    }
}
