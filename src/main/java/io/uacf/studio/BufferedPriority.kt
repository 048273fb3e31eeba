package io.uacf.studio

import io.uacf.studio.events.EventInterface

/**
 * A priority that keeps the suppressed events of lower sources; when a lower source takes over, its buffered
 * events newer than the last event of the source it replaces are replayed first, so nothing is lost in the gap.
 */
abstract class BufferedPriority : Priority() {

    private val buffers = HashMap<String, ArrayDeque<EventInterface>>()
    private var activeSource: String? = null

    abstract fun getBufferCapacity(): Int

    abstract fun bufferReplayThresholdMillis(): Long

    override fun intervalInMillis(): Long = bufferReplayThresholdMillis()

    override suspend fun onSuppressed(source: String, event: EventInterface) {
        val buffer = buffers.getOrPut(source) { ArrayDeque() }
        buffer.addLast(event)
        while (buffer.size > getBufferCapacity()) {
            buffer.removeFirst()
        }
    }

    override suspend fun onPreferred(source: String, event: EventInterface) {
        val previous = activeSource
        if (previous != null && previous != source && rankOf(source) > rankOf(previous)) {
            val since = lastSeen(previous) ?: Long.MIN_VALUE
            val threshold = event.timestamp() - bufferReplayThresholdMillis()
            buffers[source]?.filter { it.timestamp() > since && it.timestamp() >= threshold }?.forEach {
                processCallback(it)
            }
        }
        buffers[source]?.clear()
        activeSource = source
        processCallback(event)
    }

    override suspend fun onReset() {
        super.onReset()
        buffers.clear()
        activeSource = null
    }
}
