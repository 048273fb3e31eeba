package io.uacf.studio

import io.uacf.studio.events.EventInterface

/**
 * The end of a studio chain: observes the events of the linker it is attached to.
 */
abstract class Monitor {

    abstract val monitorId: String

    internal var storeHandler: (suspend (String, EventInterface) -> Unit)? = null

    abstract suspend fun onMonitor(ei: EventInterface)

    /**
     * Receives the last stored event of each of storeKeys() when the studio is restored.
     */
    open suspend fun onRestore(ei: EventInterface?) {}

    open suspend fun onReset() {}

    /**
     * The tape keys this monitor stores under.
     */
    open fun storeKeys(): List<String> = listOf(monitorId)

    open suspend fun onStore(ei: EventInterface) {
        storeHandler?.invoke(monitorId, ei)
    }

    protected suspend fun onStore(key: String, ei: EventInterface) {
        storeHandler?.invoke(key, ei)
    }
}
