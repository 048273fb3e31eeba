package io.uacf.studio.util

import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.fillMissingFrom
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Marks each data event as eligible for coaching or not (COACHING_TIME_ELIGIBLE), keeping its data.
 */
abstract class AcceptableRangeProcessor : Processor() {

    /**
     * Whether the event's values are in the range coaching works for; null when the event has none of them.
     */
    abstract fun isAcceptable(event: DataEvent): Boolean?

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent ?: return
        val acceptable = isAcceptable(event) ?: return
        val data = DataPointMap(event.data)
        val coaching = FormCoaching(coachingTimeEligible = acceptable)
        coaching.fillMissingFrom(event.getDataPoint(StudioDataType.FORM_COACHING))
        data[StudioDataType.FORM_COACHING] = coaching
        processCallback(DataEvent(event.getSources(), event.timestamp(), data))
    }
}
