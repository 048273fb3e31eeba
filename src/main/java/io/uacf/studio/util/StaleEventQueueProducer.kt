/*
 * Turns each nonzero timestamp from the coordinator's last-event-queue timestamp flow into an
 * interval data event for this studio id, passed on through onProduce. onStart collects the flow
 * in a private IO coroutine scope, and onStop cancels that scope and clears it so that a later
 * onStart can open a fresh one.
 */
package io.uacf.studio.util

import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.datapoint.base.Interval
import io.uacf.studio.datapoint.base.StudioDataType
import io.uacf.studio.events.DataEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class StaleEventQueueProducer(
    studioId: String,
    private val dispatcherProvider: DispatcherProvider,
    private val studioEventQueueCoordinator: StudioEventQueueCoordinator
) : Producer() {
    private var producerScope: CoroutineScope? = null

    init {
        setStudioId(studioId)
    }

    override fun onStart() {
        super.onStart()

        // The null check stops repeated onStart calls from starting a second collector.
        if (producerScope == null) {
            val scope = CoroutineScope(Job() + dispatcherProvider.io())

            studioEventQueueCoordinator.lastEventQueueTimestampFlow.launchAndConsume(scope) {
                // A zero timestamp produces nothing, while any other timestamp t yields
                // Interval(t, t).
                if (it != 0L) {
                    onProduce(DataEvent(mutableListOf(studioId), it, StudioDataType.INTERVAL, Interval(it, it)))
                }
            }
            producerScope = scope
        }
    }

    override fun onStop() {
        super.onStop()
        producerScope?.cancel()
        producerScope = null
    }
}
