/*
 * Passes DataEvents on only when their heart-rate value lies between 20 and 220 inclusive. An
 * out-of-range event is replaced by a FilterEvent wrapping it and a warning is logged. Input that
 * is not a DataEvent is forwarded unchanged.
 */
package com.velvadex.android.studio.system

import com.velvadex.android.common.MmfLogger
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.StudioDataPoint
import io.uacf.studio.datapoint.base.StudioDataValue
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import java.util.UUID

class HeartRateValidationFilter(studioId: String) : Processor() {

    init {
        // The random suffix gives each instance a distinct studioId even when several are built
        // from the same id.
        this.studioId = "$studioId-${UUID.randomUUID()}"
    }

    override suspend fun onInput(input: EventInterface) {
        if (input is DataEvent) {
            val dataPoint: StudioDataPoint? = input.getDataPoint(DataType.HEART_RATE)
            // A DataEvent with no heart-rate point or no numeric value is neither forwarded nor
            // filtered; no callback is made for it.
            if(dataPoint != null) {
                val dataValue: StudioDataValue? = dataPoint.getValue(Field.HEART_RATE)
                if(dataValue?.numberValue != null) {
                    val rate = dataValue.numberValue!!.toFloat()
                    if (rate >= MIN_HRM && rate <= MAX_HRM) {
                        processCallback(input)
                    } else {
                        MmfLogger.warn(HeartRateValidationFilter::class.java, "invalid heart rate value $rate. filtered.")
                        processCallback(FilterEvent(input))
                    }
                }
            }
        } else {
            processCallback(input)
        }
    }

    companion object {
        const val MAX_HRM = 220f
        const val MIN_HRM = 20f
    }
}
