/*
 * Wraps a nullable speed as a SPEED stat held in the inherited dataValue. The Stat constructor
 * converts the stat's value to Float, giving null when either the stat or its value is null.
 */
package io.uacf.fitnesssession.sdk.model.fitnessSession.segment

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UacfSpeedStat(private val stat: Float?) : UacfStat(DataType.SPEED, Field.SPEED) {

    constructor(stat: Stat?) : this(stat?.value?.toFloat())

    var speed: Float?
        get() = dataValue.floatValue
        set(value) {
            dataValue.floatValue = value
        }

    init {
        this.speed = stat
    }

}
