package io.uacf.studio.coordinator

import io.uacf.studio.events.EventInterface
import io.uacf.studio.util.StudioLogger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The queue producers hand their events to: events are delivered one at a time in the order produced, and the
 * time the last one was delivered is published so a stalled queue can be noticed.
 */
class StudioEventQueueCoordinator internal constructor(private val timeSource: () -> Long) {

    constructor(systemCoordinator: StudioSystemCoordinator) : this({ systemCoordinator.systemTime() })

    private val mutableLastEventQueueTimestamp = MutableStateFlow(0L)

    /**
     * The studio time at which the last event left the queue; 0 before the first one or after a reset.
     */
    val lastEventQueueTimestampFlow: StateFlow<Long> = mutableLastEventQueueTimestamp.asStateFlow()

    private val queue = Channel<QueuedEvent>(Channel.UNLIMITED)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1))

    init {
        scope.launch {
            for (queued in queue) {
                try {
                    queued.handler(queued.event)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    StudioLogger.e(StudioEventQueueCoordinator::class, "Event could not be delivered: ${queued.event}", e)
                }
                mutableLastEventQueueTimestamp.value = timeSource()
            }
        }
    }

    fun enqueue(event: EventInterface, handler: suspend (EventInterface) -> Unit) {
        queue.trySend(QueuedEvent(event, handler))
    }

    fun resetEventQueueTime() {
        mutableLastEventQueueTimestamp.value = 0L
    }

    private class QueuedEvent(val event: EventInterface, val handler: suspend (EventInterface) -> Unit)
}
