/*
 * Keeps location fix times strictly increasing. Each data event's locationTime is compared with
 * the last time let through, and events at or before that time go on as FilterEvents. onReset
 * forgets the last time, so the next event passes.
 */
package io.uacf.studio.location

import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioLocationCoordinator
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/**
 * Filters out locations whose fix time is not later than the last location let through.
 */
class NegativeTimeFilter(
    private val studioLocationCoordinator: StudioLocationCoordinator,
    studioId: String
) : Processor() {

    private var lastTime: Long? = null

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent
        if (event == null) {
            processCallback(input)
            return
        }
        val time = event.locationTime()
        val last = lastTime
        // Example: after 1000 passes, a second 1000 and a 900 are both filtered, and 1200 passes.
        // Filtered events do not move lastTime.
        if (last != null && time <= last) {
            processCallback(FilterEvent(input))
            return
        }
        lastTime = time
        processCallback(input)
    }

    override suspend fun onReset() {
        lastTime = null
    }
}
