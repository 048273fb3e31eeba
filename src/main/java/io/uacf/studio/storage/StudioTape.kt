/*
 * Tape that delegates to the field-injected studioTapeStorage, storing the last event per key.
 * onRead rebuilds that event with EventInterface.buildEvent, or returns null when nothing is
 * stored for the key.
 */
package io.uacf.studio.storage

import io.uacf.studio.events.EventInterface

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class StudioTape @Inject constructor() : Tape {
    @Inject
    lateinit var studioTapeStorage: StudioTapeStorage

    override suspend fun onRead(key: String): EventInterface? {
        return studioTapeStorage.getLastStudioEvent(key)?.let { EventInterface.buildEvent(it) }
    }

    override suspend fun onWrite(key: String, event: EventInterface) {
        studioTapeStorage.setLastStudioEvent(key, event)
    }

    override suspend fun onClear() {
        studioTapeStorage.clearTape()
    }
}
