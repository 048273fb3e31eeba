package io.uacf.studio.storage

import io.uacf.studio.events.EventInterface

/**
 * Where the studio tape keeps the last event of each component, as the event's text form.
 */
interface StudioTapeStorage {
    fun getLastStudioEvent(key: String): String?

    fun setLastStudioEvent(key: String, event: EventInterface)

    fun clearTape()
}
