/*
 * Filters imprecise location data. Non-data events pass. A data event whose horizontal accuracy is
 * missing or above minimumAccuracy goes on as a FilterEvent. All other events pass.
 */
package io.uacf.studio.location

import io.uacf.studio.Processor
import io.uacf.studio.coordinator.StudioLocationCoordinator
import io.uacf.studio.events.DataEvent
import io.uacf.studio.events.EventInterface
import io.uacf.studio.events.FilterEvent

/**
 * Filters out locations less accurate than the given horizontal accuracy (meters).
 */
class MinimumHorizontalAccuracyFilter(
    private val studioLocationCoordinator: StudioLocationCoordinator,
    private val minimumAccuracy: Float,
    studioId: String
) : Processor() {

    init {
        this.studioId = studioId
    }

    override suspend fun onInput(input: EventInterface) {
        val event = input as? DataEvent
        if (event == null) {
            processCallback(input)
            return
        }
        val accuracy = event.horizontalAccuracy()
        // Larger values mean less accuracy. Example: with minimumAccuracy 20, an accuracy of 15 or
        // 20 passes, while 25 is filtered.
        if (accuracy == null || accuracy > minimumAccuracy) {
            processCallback(FilterEvent(input))
        } else {
            processCallback(input)
        }
    }
}
