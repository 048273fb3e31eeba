package io.uacf.studio

import io.uacf.studio.events.EventInterface

/**
 * A step of a studio chain: takes each event of the linker it extends and emits zero or more events through
 * processCallback. Events passed on carry this processor's studio id as their last source.
 */
abstract class Processor {

    open var studioId: String? = null

    /**
     * Key/value pairs describing this processor, for logs.
     */
    open val attributes: Array<String>? = null

    internal val outputs = mutableListOf<suspend (EventInterface) -> Unit>()

    internal var storeHandler: (suspend (String, EventInterface) -> Unit)? = null

    fun Processor.setStudioId(id: String?) {
        studioId = id
    }

    /**
     * Handles one input; the default passes it on unchanged.
     */
    open suspend fun onInput(input: EventInterface) {
        processCallback(input)
    }

    /**
     * Receives what storeCallback last stored under this processor's id when the studio is restored.
     */
    open suspend fun onRestore(input: EventInterface?) {}

    open suspend fun onReset() {}

    open fun onStart() {}

    open fun onStop() {}

    protected suspend fun processCallback(event: EventInterface) {
        val output = event.addingSource(studioId)
        outputs.forEach { it(output) }
    }

    /**
     * Keeps the event on the studio's tape under the given key so onRestore can pick it up after a restart.
     */
    protected suspend fun storeCallback(key: String?, event: EventInterface) {
        storeHandler?.invoke(key ?: studioId ?: javaClass.simpleName, event)
    }
}
