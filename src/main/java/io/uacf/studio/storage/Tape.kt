package io.uacf.studio.storage

import io.uacf.studio.events.EventInterface

/**
 * Keeps the last event of each studio component by key, so a studio can be restored after the process restarts.
 */
interface Tape {
    suspend fun onRead(key: String): EventInterface?

    suspend fun onWrite(key: String, event: EventInterface)

    suspend fun onClear()
}
