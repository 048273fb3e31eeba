/*
 * Filters location data that cannot be used. Non-data events pass untouched. A data event that
 * lacks latitude, longitude or horizontal accuracy, or holds NaN in any of them, goes on wrapped
 * in a FilterEvent. All other events pass as they are.
 */
package io.uacf.studio.location

import io.uacf.studio.Processor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/**
 * Filters out locations whose latitude, longitude or accuracy is missing or not a number.
 */
class LocationNanValueFilter(studioId: String) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent
        if (event == null) {
            processCallback(input)
            return
        }
        val latitude = event.latitude()
        val longitude = event.longitude()
        val accuracy = event.horizontalAccuracy()
        // A data event with no LOCATION point at all reads as three nulls, so it is filtered too.
        if (latitude == null || longitude == null || latitude.isNaN() || longitude.isNaN() ||
            accuracy == null || accuracy.isNaN()
        ) {
            processCallback(FilterEvent(input))
        } else {
            processCallback(input)
        }
    }
}
