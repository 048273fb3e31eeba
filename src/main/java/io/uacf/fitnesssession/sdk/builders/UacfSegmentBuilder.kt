/*
 * Collects the fields of a workout segment, loaded from an existing segment or from a template
 * segment, and turns them into either a UacfSegment or a UacfTemplateSegment. Stats and stat
 * targets are held as one nullable property per kind (active time, distance, speed, load,
 * repetitions), overriding the two manager interfaces. The build methods pass what statTargets(),
 * stats() and the related calls return to the model constructors. An init call, or direct property
 * assignment, must come before any build. Otherwise activityId is still null and the `!!` checks
 * throw.
 */
package io.uacf.fitnesssession.sdk.builders

import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.manager.UacfStatManager
import io.uacf.fitnesssession.internal.manager.UacfStatTargetManager
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment

class UacfSegmentBuilder : UacfStatManager, UacfStatTargetManager {
    var id: String? = null
    var templateId: String? = null
    var name: String? = null
    var instructions: String? = null
    var userEstimatedDurationSeconds: Int? = null
    var activity: UacfFitnessSessionActivity? = null
    var activityId: String? = null
    var startDate: String? = null
    var endDate: String? = null

    /**
     * Copies every scalar field from the segment, then fills each stat and target slot from the
     * segment's lists. Nothing is cleared first: a kind missing from the lists, or a null list,
     * leaves whatever the slot already held. A reused builder can therefore carry over values from
     * an earlier init.
     */
    fun init(segment: UacfSegment): UacfSegmentBuilder {
        id = segment.id
        templateId = segment.templateId
        name = segment.name
        instructions = segment.instructions
        userEstimatedDurationSeconds = segment.userEstimatedDurationSeconds
        activity = segment.activity
        activityId = segment.activityId
        startDate = segment.startDate
        endDate = segment.endDate

        // Only the first target of each type is kept, stored through its copy(). For example, a
        // list with two UacfDistanceStatTarget entries and one speed target fills
        // distanceStatTarget from the first distance entry and speedStatTarget from the speed
        // entry, while the other three target slots stay as they were.
        segment.statTargets?.filterIsInstance<UacfActiveTimeStatTarget>()
            ?.firstOrNull()?.let { activeTimeStatTarget = it.copy() }

        segment.statTargets?.filterIsInstance<UacfDistanceStatTarget>()
            ?.firstOrNull()?.let { distanceStatTarget = it.copy() }

        segment.statTargets?.filterIsInstance<UacfSpeedStatTarget>()
            ?.firstOrNull()?.let { speedStatTarget = it.copy() }

        segment.statTargets?.filterIsInstance<UacfLoadStatTarget>()
            ?.firstOrNull()?.let { loadStatTarget = it.copy() }

        segment.statTargets?.filterIsInstance<UacfRepetitionsStatTarget>()
            ?.firstOrNull()?.let { repetitionsStatTarget = it.copy() }

        // Actual stats follow the same rule as the targets, taking the first instance of each stat
        // type.
        segment.stats?.filterIsInstance<UacfActiveTimeStat>()
            ?.firstOrNull()?.let { activeTime = it.copy() }
        segment.stats?.filterIsInstance<UacfDistanceStat>()
            ?.firstOrNull()?.let { distance = it.copy() }
        segment.stats?.filterIsInstance<UacfSpeedStat>()
            ?.firstOrNull()?.let { speed = it.copy() }
        segment.stats?.filterIsInstance<UacfLoadStat>()
            ?.firstOrNull()?.let { load = it.copy() }
        segment.stats?.filterIsInstance<UacfRepetitionStat>()
            ?.firstOrNull()?.let { repetitions = it.copy() }

        return this
    }

    /**
     * Starts a new segment from a template. A fresh segment id is generated, and templateId
     * records the template's id. Only targets are taken from the template, so startDate, endDate
     * and the actual stats keep their current values.
     */
    fun init(templateSegment: UacfTemplateSegment): UacfSegmentBuilder {
        id = PURIBuilder.buildId(UacfSegment)
        templateId = templateSegment.id
        name = templateSegment.name
        instructions = templateSegment.instructions
        userEstimatedDurationSeconds = templateSegment.userEstimatedDurationSeconds
        activity = templateSegment.activity
        activityId = templateSegment.activityId

        templateSegment.statTargets?.filterIsInstance<UacfActiveTimeStatTarget>()
            ?.firstOrNull()?.let { activeTimeStatTarget = it.copy() }

        templateSegment.statTargets?.filterIsInstance<UacfDistanceStatTarget>()
            ?.firstOrNull()?.let { distanceStatTarget = it.copy() }

        templateSegment.statTargets?.filterIsInstance<UacfSpeedStatTarget>()
            ?.firstOrNull()?.let { speedStatTarget = it.copy() }

        templateSegment.statTargets?.filterIsInstance<UacfLoadStatTarget>()
            ?.firstOrNull()?.let { loadStatTarget = it.copy() }

        templateSegment.statTargets?.filterIsInstance<UacfRepetitionsStatTarget>()
            ?.firstOrNull()?.let { repetitionsStatTarget = it.copy() }

        return this
    }

    /**
     * One slot per kind for actuals and for targets. The init methods and buildTemplate write
     * these slots, and the build methods read them.
     */
    override var activeTime: UacfActiveTimeStat? = null
    override var activeTimeStatTarget: UacfActiveTimeStatTarget? = null
    override var distance: UacfDistanceStat? = null
    override var distanceStatTarget: UacfDistanceStatTarget? = null
    override var load: UacfLoadStat? = null
    override var loadStatTarget: UacfLoadStatTarget? = null
    override var repetitions: UacfRepetitionStat? = null
    override var repetitionsStatTarget: UacfRepetitionsStatTarget? = null
    override var speed: UacfSpeedStat? = null
    override var speedStatTarget: UacfSpeedStatTarget? = null

    /**
     * A missing id is generated here, so a builder with no id yields a new id on each call. If
     * activityId is null, the id of activity is used. If both are null, `activity!!` throws a
     * NullPointerException.
     */
    fun build(): UacfSegment {
        return UacfSegment(
            id = id ?: PURIBuilder.buildId(UacfSegment),
            templateId = templateId,
            name = name,
            instructions = instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            activityId = activityId ?: activity!!.id.toString(),
            startDate = startDate,
            endDate = endDate,
            statTargets = statTargets(),
            stats = stats()
        )
    }

    /**
     * Same fields as build(), but the stats come from statsFromTargets() instead of the stored
     * actuals. There is no fallback to activity here, so activityId itself must be set.
     */
    fun buildWithActualsFromTargets(): UacfSegment {
        return UacfSegment(
            id = id ?: PURIBuilder.buildId(UacfSegment),
            templateId = templateId,
            name = name,
            instructions = instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            activityId = activityId!!,
            startDate = startDate,
            endDate = endDate,
            statTargets = statTargets(),
            stats = statsFromTargets()
        )
    }

    /**
     * Always generates a new template id and ignores templateId. The template's targets come from
     * targetsFromStats(). Dates and actual stats have no place in the template.
     */
    fun buildNewTemplateFromActuals(): UacfTemplateSegment {
        return UacfTemplateSegment(
            id = PURIBuilder.buildId(UacfTemplateSegment),
            activityId = activityId!!,
            name = name,
            instructions = instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            statTargets = targetsFromStats()
        )
    }

    /**
     * Reuses the linked template's id when there is one, so the template is rebuilt under the same
     * id. A new template id is generated only when templateId is null.
     */
    fun buildTemplate(updateTargetsToMatchActuals: Boolean): UacfTemplateSegment {
        val buildTemplateId = templateId ?: PURIBuilder.buildId(UacfTemplateSegment)
        if (updateTargetsToMatchActuals) {
            // Each target slot is overwritten from its matching stat, and a null stat clears the
            // target. For example, with distance null and a distance target set,
            // distanceStatTarget becomes null and the template loses that target. The builder
            // itself is changed, so later build calls also see the replaced targets.
            activeTimeStatTarget = activeTime?.run { UacfActiveTimeStatTarget(activeTime) }
            distanceStatTarget = distance?.run { UacfDistanceStatTarget(distance) }
            speedStatTarget = speed?.run { UacfSpeedStatTarget(speed) }
            repetitionsStatTarget = repetitions?.run { UacfRepetitionsStatTarget(repetitions) }
            loadStatTarget = load?.run { UacfLoadStatTarget(load) }
        }
        // activityId must be non-null here. Without the flag, the builder's own targets are kept.
        return UacfTemplateSegment(
            id = buildTemplateId,
            name = name,
            instructions = instructions,
            userEstimatedDurationSeconds = userEstimatedDurationSeconds,
            activityId = activityId!!,
            statTargets = statTargets()
        )
    }
}
