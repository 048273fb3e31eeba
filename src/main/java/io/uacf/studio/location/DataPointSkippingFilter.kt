package io.uacf.studio.location

import io.uacf.studio.Processor
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/**
 * Filters out the first data events of a recording (a warm-up), then lets all through.
 */
class DataPointSkippingFilter(private val pointsToSkip: Int, studioId: String) : Processor() {

    private var skipped = 0

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        if (input is DataEvent && skipped < pointsToSkip) {
            skipped++
            processCallback(FilterEvent(input))
        } else {
            processCallback(input)
        }
    }

    override suspend fun onReset() {
        skipped = 0
    }
}
