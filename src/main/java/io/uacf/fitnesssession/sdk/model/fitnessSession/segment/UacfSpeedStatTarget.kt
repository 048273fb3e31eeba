/*
 * Speed target stored in the inherited targetValue. The StatTarget constructor parses the target
 * text with toFloatOrNull, so unparsable text becomes null rather than throwing.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfSpeedStatTarget(private val statTarget: Float?) : UacfStatTarget(StatTargetType.SPEED) {

    constructor(target: StatTarget) : this(target.target.value?.toFloatOrNull())

    var speed : Float?
        get() = this.targetValue.floatValue
        set(value) {
            this.targetValue.floatValue = value
        }

    init {
        speed = statTarget
        // Initialises the lateinit targetTypeRawValue, which toStatTarget reads through
        // targetType; reading it while unset would throw.
        targetTypeRawValue = TargetType.VALUE.type
    }
}
