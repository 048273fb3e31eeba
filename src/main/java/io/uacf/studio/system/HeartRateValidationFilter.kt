/*
 * Checks the heart rate in each data event. A value from 20 to 220 passes unchanged, a value
 * outside that range is replaced by a filter event that wraps the original, and events that are
 * not data events pass through.
 */
package io.uacf.studio.system

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.studio.Processor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent
import java.util.UUID

class HeartRateValidationFilter(studioId: String): Processor() {

    init {
        // A random UUID is added so that two instances built from the same studio id still get
        // different ids.
        this.studioId = "${studioId}-${UUID.randomUUID()}"
    }

    companion object {
        const val MIN_HRM = 20f
        const val MAX_HRM = 220f
    }

    override suspend fun onInput(ei: EventInterface) {
        if (ei is DataEvent) {
            // data events without a heart rate value are dropped
            ei.getDataPoint(DataType.HEART_RATE)?.getValue<Float>(Field.HEART_RATE)?.numberValue?.let {
                // Both ends of the range count as valid, so 220 passes and 220.5 is filtered.
                if (it.toFloat() in MIN_HRM..MAX_HRM) {
                    processCallback(ei)
                } else {
                    processCallback(FilterEvent(ei))
                }
            }
        } else {
            processCallback(ei)
        }
    }
}
