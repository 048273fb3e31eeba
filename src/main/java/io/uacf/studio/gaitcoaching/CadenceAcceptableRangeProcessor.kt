package io.uacf.studio.gaitcoaching

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.events.DataEvent
import io.uacf.studio.util.AcceptableRangeProcessor

/**
 * Coaching time is eligible while the runner is running: cadence and speed within the ranges of running.
 */
class CadenceAcceptableRangeProcessor(studioId: String) : AcceptableRangeProcessor() {

    init {
        this.studioId = studioId
    }

    override fun isAcceptable(event: DataEvent): Boolean? {
        val cadence = event.getDataValue(Field.CADENCE, DataType.STRIDE_CADENCE)?.numberValue?.toDouble() ?: return null
        val speed = event.getDataValue(Field.SPEED, DataType.SPEED)?.numberValue?.toDouble() ?: return null
        return cadence in MIN_CADENCE..MAX_CADENCE && speed in MIN_SPEED..MAX_SPEED
    }

    companion object {
        /** Steps per minute. */
        const val MIN_CADENCE = 120.0
        const val MAX_CADENCE = 230.0

        /** Meters per second. */
        const val MIN_SPEED = 1.8
        const val MAX_SPEED = 8.0
    }
}
