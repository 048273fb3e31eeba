/*
 * Reads each form-coaching DataEvent, updates running in-range and out-of-range time totals, and
 * emits a new event carrying the ratio. An event lacking a time delta, a cadence summary or a
 * buffer-full flag is dropped without output; the cadence delta may be null and is passed on as
 * is. The totals are never reset, so the ratio covers every accepted event since this processor
 * was built.
 */
package com.velvadex.android.studio.gaitcoaching

import com.velvadex.android.workout.coaching.FormCoachingHelper
import io.uacf.studio.DataPointMap
import io.uacf.studio.Processor
import io.uacf.studio.datapoint.base.FormCoaching
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.datapoint.base.StudioField
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface

/**
 * Accumulates the time spent in and out of the cadence range and emits
 * the resulting percent in range with each form coaching data event.
 * */
class CadencePercentInRangeProcessor(
    studioId: String
) : Processor() {

    private var timeInRange = 0L
    private var timeOutOfRange = 0L
    private var percentInRange = 0.0

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        if (input !is DataEvent) {
            return
        }

        val timeDelta: Long = input.getDataValue(
            StudioField.TIME_DELTA,
            StudioDataType.FORM_COACHING
        )?.longValue ?: return

        val inRange: String? = input.getDataValue(
            StudioField.CADENCE_SUMMARY,
            StudioDataType.FORM_COACHING
        )?.stringValue
        if (inRange == null) {
            return
        }

        val bufferFull = input.getDataValue(
            StudioField.CADENCE_BUFFER_FULL,
            StudioDataType.FORM_COACHING
        )?.booleanValue ?: return

        val delta = input.getDataValue(
            StudioField.CADENCE_DELTA,
            StudioDataType.FORM_COACHING
        )?.float64Value

        // Any summary other than the IN_RANGE name, including other result names, counts as out of
        // range.
        if (inRange == FormCoachingHelper.Result.IN_RANGE.name) {
            timeInRange += timeDelta
        } else {
            timeOutOfRange += timeDelta
        }

        // This is a fraction from 0 to 1, not a percent: 3000 in range and 1000 out gives 0.75. If
        // both totals are still 0, for example after a first delta of 0, the division yields NaN.
        percentInRange = (timeInRange.toDouble()) / (timeInRange + timeOutOfRange)

        val sources = input.getSources()
        val timestamp = input.timestamp()

        val dataPoints = DataPointMap()
        dataPoints.put(StudioDataType.FORM_COACHING, FormCoaching(
            timeDelta,
            cadenceSummary = inRange,
            cadenceBufferFull = bufferFull,
            cadenceDelta = delta,
            percentInRange = percentInRange
            )
        )

        // The output keeps the input's sources and timestamp but carries only the single
        // FORM_COACHING point built above.
        val event = DataEvent(sources, timestamp, dataPoints)
        processCallback(event)
    }
}
