package com.velvadex.core.navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Navigation event bus.
 */
class NavigationEventBus {
    private val _navigationEvents = MutableSharedFlow<NavigationDestination>(
        replay = 0,  // No replay for new collectors
        extraBufferCapacity = 1  // Room for 1 event while collectors are busy
    )
    val navigationEvents: SharedFlow<NavigationDestination> = _navigationEvents.asSharedFlow()

    /**
     * Emit a navigation event. Returns false if the buffer is full.
     */
    fun emit(destination: NavigationDestination): Boolean {
        // tryEmit never suspends; with no subscribers the event is dropped and true is returned,
        // and with one slow collector a second pending event is refused.
        return _navigationEvents.tryEmit(destination)
    }
}
