package io.uacf.studio

import io.uacf.studio.events.EventInterface

/**
 * Stores the events it sees at most once per interval under storeKey(), so a restore resumes from a recent one.
 */
abstract class IntervalGeneratorMonitor : Monitor() {

    private var lastStoredTime: Long? = null

    abstract fun intervalInMillis(): Int

    abstract fun storeKey(): String

    override fun storeKeys(): List<String> = listOf(storeKey())

    override suspend fun onMonitor(ei: EventInterface) {
        val time = ei.timestamp()
        val last = lastStoredTime
        if (last == null || time - last >= intervalInMillis()) {
            lastStoredTime = time
            onStore(storeKey(), ei)
        }
    }

    override suspend fun onRestore(ei: EventInterface?) {
        lastStoredTime = ei?.timestamp()
    }

    override suspend fun onReset() {
        lastStoredTime = null
    }
}
