/*
 * Adds up the time deltas of classified coaching events into in-range and out-of-range totals. It
 * puts the in-range share into the form coaching point of each event it passes on. The totals grow
 * across events until onReset clears them.
 */
package io.uacf.studio.gaitcoaching

import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.datapoint.base.fillMissingFrom
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * The share of classified coaching time the cadence was in range, from the time deltas of the events.
 */
class CadencePercentInRangeProcessor(studioId: String) : Processor() {

    /**
     * Running totals in the same unit as TIME_DELTA.
     */
    private var timeInRange = 0L
    private var timeOutOfRange = 0L

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent ?: return
        val timeDelta = event.getDataValue(StudioField.TIME_DELTA, StudioDataType.FORM_COACHING)?.longValue ?: return
        val summary = event.getDataValue(StudioField.CADENCE_SUMMARY, StudioDataType.FORM_COACHING)?.stringValue ?: return
        // Any summary other than IN_RANGE, such as ABOVE_RANGE or BELOW_RANGE, counts as out of
        // range.
        if (summary == GaitCoachingResult.IN_RANGE.name) {
            timeInRange += timeDelta
        } else {
            timeOutOfRange += timeDelta
        }
        val total = timeInRange + timeOutOfRange
        // A fraction from 0 to 1: 3000 in range and 1000 out gives 0.75. A zero total gives 0 and
        // avoids dividing by zero.
        val percentInRange = if (total > 0) timeInRange.toDouble() / total else 0.0
        val coaching = FormCoaching(percentInRange = percentInRange)
            .fillMissingFrom(event.getDataPoint(StudioDataType.FORM_COACHING))
        val data = DataPointMap(event.data)
        data[StudioDataType.FORM_COACHING] = coaching
        processCallback(DataEvent(event.getSources(), event.timestamp(), data))
    }

    override suspend fun onReset() {
        timeInRange = 0L
        timeOutOfRange = 0L
    }
}
