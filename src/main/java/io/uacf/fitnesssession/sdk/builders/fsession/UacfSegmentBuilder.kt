/*
 * Assembles a fitness segment or its template from mutable fields: one of the two init overloads
 * loads the builder, then one of the build methods turns it into a value. Loading from a template
 * gives the segment a fresh id and records the template's id, while loading from a segment also
 * copies its recorded stats. The five stat fields and five target fields are the shared state,
 * which the build methods pass through stats(), statTargets(), targetsFromStats() or
 * statsFromTargets(). buildTemplate with updateTemplate true rewrites the targets in place, so
 * later builds see those new targets.
 */
package io.uacf.fitnesssession.sdk.builders.fsession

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
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment

class UacfSegmentBuilder : UacfBaseNodeBuilder(), UacfStatManager, UacfStatTargetManager {

    var activityId: String? = null
    var activity: UacfFitnessSessionActivity? = null

    // Stats
    override var activeTime: UacfActiveTimeStat? = null
    override var distance: UacfDistanceStat? = null
    override var speed: UacfSpeedStat? = null
    override var load: UacfLoadStat? = null
    override var repetitions: UacfRepetitionStat? = null

    // Stat targets
    override var activeTimeStatTarget: UacfActiveTimeStatTarget? = null
    override var distanceStatTarget: UacfDistanceStatTarget? = null
    override var speedStatTarget: UacfSpeedStatTarget? = null
    override var loadStatTarget: UacfLoadStatTarget? = null
    override var repetitionsStatTarget: UacfRepetitionsStatTarget? = null

    /**
     * The id is built fresh rather than taken from the template, whose id becomes templateId. For
     * each target type only the first matching entry in statTargets is copied. If statTargets is
     * null or lacks a type, that field keeps whatever value the builder already held, and no stats
     * are set here.
     */
    fun init(segment: UacfTemplateSegment): UacfSegmentBuilder {
        id = PURIBuilder.buildId(UacfSegment)
        templateId = segment.id
        name = segment.name
        instructions = segment.instructions
        userEstimatedDurationSeconds = segment.userEstimatedDurationSeconds
        activity = segment.activity
        activityId = segment.activityId

        //Targets
        segment.statTargets?.find { it is UacfActiveTimeStatTarget }?.let {
            activeTimeStatTarget = (it as UacfActiveTimeStatTarget).copy()
        }
        segment.statTargets?.find { it is UacfDistanceStatTarget }?.let {
            distanceStatTarget = (it as UacfDistanceStatTarget).copy()
        }
        segment.statTargets?.find { it is UacfSpeedStatTarget }?.let {
            speedStatTarget = (it as UacfSpeedStatTarget).copy()
        }
        segment.statTargets?.find { it is UacfLoadStatTarget }?.let {
            loadStatTarget = (it as UacfLoadStatTarget).copy()
        }
        segment.statTargets?.find { it is UacfRepetitionsStatTarget }?.let {
            repetitionsStatTarget = (it as UacfRepetitionsStatTarget).copy()
        }

        return this
    }

    /**
     * baseInit handles the base fields. Targets and stats follow the same first-match rule as the
     * template overload: a segment with two UacfDistanceStat entries yields only the first. Types
     * absent from the lists leave the builder's current values in place.
     */
    fun init(segment: UacfSegment): UacfSegmentBuilder {
        baseInit(segment)
        activity = segment.activity
        activityId = segment.activityId

        //Targets
        segment.statTargets?.find { it is UacfActiveTimeStatTarget }?.let {
            activeTimeStatTarget = (it as UacfActiveTimeStatTarget).copy()
        }
        segment.statTargets?.find { it is UacfDistanceStatTarget }?.let {
            distanceStatTarget = (it as UacfDistanceStatTarget).copy()
        }
        segment.statTargets?.find { it is UacfSpeedStatTarget }?.let {
            speedStatTarget = (it as UacfSpeedStatTarget).copy()
        }
        segment.statTargets?.find { it is UacfLoadStatTarget }?.let {
            loadStatTarget = (it as UacfLoadStatTarget).copy()
        }
        segment.statTargets?.find { it is UacfRepetitionsStatTarget }?.let {
            repetitionsStatTarget = (it as UacfRepetitionsStatTarget).copy()
        }

        //Stats
        segment.stats?.find { it is UacfActiveTimeStat }?.let {
            activeTime = (it as UacfActiveTimeStat).copy()
        }
        segment.stats?.find { it is UacfDistanceStat }?.let {
            distance = (it as UacfDistanceStat).copy()
        }
        segment.stats?.find { it is UacfSpeedStat }?.let {
            speed = (it as UacfSpeedStat).copy()
        }
        segment.stats?.find { it is UacfLoadStat }?.let {
            load = (it as UacfLoadStat).copy()
        }
        segment.stats?.find { it is UacfRepetitionStat }?.let {
            repetitions = (it as UacfRepetitionStat).copy()
        }

        return this
    }

    /**
     * activityId wins when set; otherwise the id is read from activity. If both are null the !!
     * throws a NullPointerException, so one of them must be set before calling.
     */
    fun build(): UacfSegment {
        return UacfSegment(
                id = id,
                templateId = templateId,
                name = name,
                instructions = instructions,
                startDate = startTime,
                endDate = endTime,
                userEstimatedDurationSeconds = userEstimatedDurationSeconds,
                activityId = activityId ?: activity!!.id.toString(),
                stats = stats(),
                statTargets = statTargets()
        )
    }

    /**
     * A brand-new template id is minted rather than reusing templateId. Unlike build, this needs
     * activityId itself: a builder holding only activity throws a NullPointerException at
     * activityId!!.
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

    fun buildTemplate(updateTemplate: Boolean): UacfTemplateSegment {
        // Keeps the link to an existing template when there is one, for example after init from a
        // template, and mints a new id only otherwise.
        val idForStat = templateId ?: PURIBuilder.buildId(UacfTemplateSegment)
        // With updateTemplate true each target is overwritten from its stat, which changes the
        // builder itself. A null stat clears the matching target, so a builder with only a
        // distance stat ends with four null targets. Either branch then returns statTargets().
        val newStatsFromStats = if (updateTemplate) {
            activeTimeStatTarget = activeTime?.let { UacfActiveTimeStatTarget(it.activeTime)    }
            distanceStatTarget   = distance?.let { UacfDistanceStatTarget(it.distance)          }
            speedStatTarget      = speed?.let { UacfSpeedStatTarget(it.speed)                   }
            repetitionsStatTarget= repetitions?.let { UacfRepetitionsStatTarget(it.repetitions) }
            loadStatTarget       = load?.let { UacfLoadStatTarget(it.load)                      }
            statTargets()
        }
        else {
            // Leaves the builder's targets untouched and keeps them as the template targets.
            statTargets()
        }

        // activityId must be non-null here too; a set activity is not used as a fallback.
        return UacfTemplateSegment(
                id = idForStat,
                activityId = activityId!!,
                name = name,
                instructions = instructions,
                userEstimatedDurationSeconds = userEstimatedDurationSeconds,
                statTargets = newStatsFromStats
        )
    }

    /**
     * Works like build except that the stats come from statsFromTargets() instead of the stat
     * fields. It shares build's rule that activityId or activity must be set.
     */
    fun buildWithActualsFromTargets(): UacfSegment {
        return UacfSegment(
                id = id,
                templateId = templateId,
                name = name,
                instructions = instructions,
                startDate = startTime,
                endDate = endTime,
                userEstimatedDurationSeconds = userEstimatedDurationSeconds,
                activityId = activityId ?: activity!!.id.toString(),
                stats = statsFromTargets(),
                statTargets = statTargets()
        )
    }

}
