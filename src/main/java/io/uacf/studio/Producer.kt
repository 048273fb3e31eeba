package io.uacf.studio

import io.uacf.studio.coordinator.StudioEventQueueCoordinator
import io.uacf.studio.events.EventInterface

/**
 * The start of a studio chain: turns sensor, device or system data into events. Produced events go through the
 * event queue coordinator, which hands them to the chain one at a time.
 */
abstract class Producer {

    open var studioId: String? = null

    /**
     * The queue events are handed to; producers without one use the studio's own queue.
     */
    open val eventQueueCoordinator: StudioEventQueueCoordinator? = null

    internal var output: (suspend (EventInterface) -> Unit)? = null

    internal var fallbackQueue: StudioEventQueueCoordinator? = null

    var isStarted = false
        private set

    fun Producer.setStudioId(id: String?) {
        studioId = id
    }

    open fun onStart() {
        isStarted = true
    }

    open fun onStop() {
        isStarted = false
    }

    open suspend fun onReset() {}

    fun onProduce(event: EventInterface) {
        val handler = output ?: return
        val produced = event.addingSource(studioId)
        val queue = eventQueueCoordinator ?: fallbackQueue
        queue?.enqueue(produced, handler)
    }
}
