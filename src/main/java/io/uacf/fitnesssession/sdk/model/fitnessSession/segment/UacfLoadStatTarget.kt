/*
 * Expresses a load target as a stat target of LOAD type, whose number is kept in the inherited
 * targetValue.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfLoadStatTarget(private val statTarget: Float?)
    : UacfStatTarget(StatTargetType.LOAD) {


    /**
     * Text that is not a number becomes a null load rather than throwing.
     */
    constructor(statTarget: StatTarget) : this(statTarget = statTarget.target.value?.toFloatOrNull())

    var load: Float?
        get() = targetValue.floatValue
        set(value) { targetValue.floatValue = value }

    init {
        load = statTarget
        // Every instance is marked as a single-value target.
        targetTypeRawValue = TargetType.VALUE.type
    }
}
