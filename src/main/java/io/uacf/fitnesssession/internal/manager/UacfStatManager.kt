/*
 * Interface that lets a segment builder hold at most one stat of each of five kinds in nullable
 * properties and read them back. stats() collects the ones that are set. targetsFromStats() turns
 * each set stat into a target of the same kind with the same value. Both lists follow the fixed
 * property order, not the order of assignment, and skip kinds that are not set. With only
 * repetitions and distance set, each returns two items, distance first.
 */
package io.uacf.fitnesssession.internal.manager

import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfActiveTimeStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget

/**
 * The stats a segment builder keeps, one of each kind.
 */
interface UacfStatManager {
    /**
     * Assigning replaces any earlier stat of this kind, and null drops the kind from both lists.
     */
    var activeTime: UacfActiveTimeStat?
    var distance: UacfDistanceStat?
    var speed: UacfSpeedStat?
    var load: UacfLoadStat?
    var repetitions: UacfRepetitionStat?

    fun stats(): List<UacfStat> = listOfNotNull(activeTime, distance, speed, load, repetitions)

    /**
     * Targets equal to what was done, e.g. to make a routine of a logged workout.
     */
    fun targetsFromStats(): List<UacfStatTarget> = listOfNotNull(
        activeTime?.let { UacfActiveTimeStatTarget(it.activeTime) },
        distance?.let { UacfDistanceStatTarget(it.distance) },
        speed?.let { UacfSpeedStatTarget(it.speed) },
        load?.let { UacfLoadStatTarget(it.load) },
        repetitions?.let { UacfRepetitionsStatTarget(it.repetitions) }
    )
}
