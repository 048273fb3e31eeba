package io.uacf.studio

import io.uacf.studio.events.EventInterface

/**
 * Merges several chains whose events come from different producers: an event is let through only when no
 * producer earlier in orderedProducerSourceStudioIds() has sent one within intervalInMillis().
 */
abstract class Priority : Processor() {

    private var sources: List<String> = emptyList()
    private var linkers: List<Studio.Linker> = emptyList()
    private var setUp = false
    private val lastSeen = HashMap<String, Long>()

    abstract fun linkers(): Array<Studio.Linker>

    abstract fun orderedProducerSourceStudioIds(): Array<String>

    abstract fun intervalInMillis(): Long

    /**
     * Resolves the source chains and their order; subclasses call it from init.
     */
    protected fun priorityListSetUp() {
        sources = orderedProducerSourceStudioIds().toList()
        linkers = linkers().toList()
        setUp = true
    }

    internal fun sourceLinkers(): List<Studio.Linker> {
        if (!setUp) priorityListSetUp()
        return linkers
    }

    override suspend fun onInput(input: EventInterface) {
        if (!setUp) priorityListSetUp()
        val source = input.producerSource()
        val rank = sources.indexOf(source)
        if (source == null || rank < 0) {
            processCallback(input)
            return
        }
        val time = input.timestamp()
        lastSeen[source] = time
        if (isPreferred(rank, time)) {
            onPreferred(source, input)
        } else {
            onSuppressed(source, input)
        }
    }

    /**
     * Whether no higher-ranked source was seen within the interval before the given time.
     */
    protected fun isPreferred(rank: Int, time: Long): Boolean = sources.take(rank).none { higher ->
        lastSeen[higher]?.let { time - it < intervalInMillis() } == true
    }

    protected fun lastSeen(source: String): Long? = lastSeen[source]

    protected fun rankOf(source: String): Int = sources.indexOf(source)

    protected open suspend fun onPreferred(source: String, event: EventInterface) {
        processCallback(event)
    }

    protected open suspend fun onSuppressed(source: String, event: EventInterface) {}

    override suspend fun onReset() {
        lastSeen.clear()
    }
}
