/*
 * Interface that lets a segment builder hold at most one target of each of five kinds in nullable
 * properties; it is the counterpart of UacfStatManager. statTargets() collects the targets that
 * are set. statsFromTargets() turns each one into a stat of the same kind with the same value, as
 * if the segment were done exactly as planned. Both lists keep the fixed property order and skip
 * kinds that are not set. With load and active time set, each returns two items, active time
 * first; with none set, both are empty.
 */
package io.uacf.fitnesssession.internal.manager

import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat

/**
 * The stat targets a segment builder keeps, one of each kind.
 */
interface UacfStatTargetManager {
    /**
     * Setting null removes this kind from both lists.
     */
    var activeTimeStatTarget: UacfActiveTimeStatTarget?
    var distanceStatTarget: UacfDistanceStatTarget?
    var speedStatTarget: UacfSpeedStatTarget?
    var loadStatTarget: UacfLoadStatTarget?
    var repetitionsStatTarget: UacfRepetitionsStatTarget?

    fun statTargets(): List<UacfStatTarget> =
        listOfNotNull(activeTimeStatTarget, distanceStatTarget, speedStatTarget, loadStatTarget, repetitionsStatTarget)

    /**
     * Stats equal to the targets, i.e. the segment done as planned.
     */
    fun statsFromTargets(): List<UacfStat> = listOfNotNull(
        activeTimeStatTarget?.let { UacfActiveTimeStat(it.activeTime) },
        distanceStatTarget?.let { UacfDistanceStat(it.distance) },
        speedStatTarget?.let { UacfSpeedStat(it.speed) },
        loadStatTarget?.let { UacfLoadStat(it.load) },
        repetitionsStatTarget?.let { UacfRepetitionStat(it.repetitions) }
    )
}
