/*
 * Stamps each data event with the milliseconds since the previous data event and forwards a new
 * event through processCallback. The last timestamp is kept between calls and cleared by onReset,
 * so the first event after creation or reset gets a delta of 0. Input that is not a DataEvent is
 * dropped and not forwarded.
 */
package io.uacf.studio.util

import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.fillMissingFrom
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Adds the time since the previous event (TIME_DELTA, milliseconds) to the event's coaching point.
 */
abstract class TimeDeltaProcessor : Processor() {

    private var previousTimestamp: Long? = null

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent ?: return
        val timestamp = event.timestamp()
        // A timestamp older than the previous one gives 0, never a negative delta: previous 1000
        // and now 900 gives 0, while now 1250 gives 250.
        val delta = previousTimestamp?.let { (timestamp - it).coerceAtLeast(0L) } ?: 0L
        // Stored even when the delta was clamped, so the next delta is measured from this event.
        previousTimestamp = timestamp
        val data = DataPointMap(event.data)
        val coaching = FormCoaching(timeDelta = delta)
        coaching.fillMissingFrom(event.getDataPoint(StudioDataType.FORM_COACHING))
        data[StudioDataType.FORM_COACHING] = coaching
        processCallback(DataEvent(event.getSources(), timestamp, data))
    }

    override suspend fun onReset() {
        // The next event after a reset is treated as the first and gets a delta of 0.
        previousTimestamp = null
    }
}
