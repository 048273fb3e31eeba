/*
 * Wraps a nullable repetition count as a REPETITIONS stat target, keeping the count in the base
 * class's shared targetValue and flagging the target as a single value.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfRepetitionsStatTarget(private val statTarget: Int?) : UacfStatTarget(StatTargetType.REPETITIONS) {

    // Stored in the shared target value of the base class
    var repetitions: Int?
        get() = targetValue.intValue
        set(value) {
            targetValue.intValue = value
        }

    init {
        repetitions = statTarget
        targetTypeRawValue = TargetType.VALUE.type
    }

    /**
     * Parses the target's string value, so "12" gives 12, while "12.5", blank text or null give a
     * null count because toIntOrNull accepts only integer text.
     */
    constructor(target: StatTarget) : this(target.target.value?.toIntOrNull())
}
