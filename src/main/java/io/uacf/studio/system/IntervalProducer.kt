/*
 * Sends an interval event once per period while it is started. onStart sets the flag and launches
 * the loop in a new scope on the given dispatcher. onStop clears the flag and cancels that scope.
 * Each event carries the coordinator's system time, the studio id (empty if null), the interval
 * and the unit.
 */
package io.uacf.studio.system

import io.uacf.studio.Producer
import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.coordinator.StudioSystemCoordinator
import io.uacf.studio.events.IntervalEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntervalProducer(
        private val studioSystemCoordinator: StudioSystemCoordinator,
        private val interval: Long,
        private val unit: TimeUnit,
        private val intervalDispatcher: CoroutineDispatcher,
        private val studioEventQueueCoordinator: StudioEventQueueCoordinator,
        studioId: String
        ): Producer() {

    init {
        this.studioId = studioId
    }
    override val eventQueueCoordinator: StudioEventQueueCoordinator
        get() = studioEventQueueCoordinator

    var started = false
    /**
     * onStart must run before onStop, because onStop reads this lateinit scope.
     */
    private lateinit var intervalScope: CoroutineScope

    private suspend fun intervalLoop() {
        while (started) {
            onProduce(
                IntervalEvent(
                    studioSystemCoordinator.systemTime(),
                    studioId ?: "",
                    interval,
                    unit
                )
            )
            // The wait comes after each send, so the first event goes out at once. For example,
            // interval 5 with SECONDS waits 5000 ms.
            delay(unit.toMillis(interval))
        }
    }

    override fun onStart() {
        super.onStart()
        started = true
        // Each start gets a new Job, so onStop cancels only the loop from this run.
        intervalScope = CoroutineScope(Job() + intervalDispatcher)
        intervalScope.launch { intervalLoop() }
    }

    override fun onStop() {
        super.onStop()
        started = false
        intervalScope.cancel()
    }
}
