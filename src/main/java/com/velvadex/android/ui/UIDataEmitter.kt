/*
 * Relays UI events to collectors through two shared flows. Each flow is fed by a public update
 * method that launches a coroutine in a scope built on the provider's main dispatcher, so callers
 * never suspend.
 */
package com.velvadex.android.ui

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UIDataEmitter(
    provider: DispatcherProvider
) {
    private val scope = CoroutineScope(Job() + provider.main())
    /**
     * Default shared flows keep no replay, so values emitted while nothing collects are lost.
     */
    private val mutableShoeDrawerClosed = MutableSharedFlow<Boolean>()
    val shoeDrawerClosed: SharedFlow<Boolean> = mutableShoeDrawerClosed.asSharedFlow()
    private val mutableScrollStateChanged = MutableSharedFlow<ScrollState>()
    val scrollStateChanged: SharedFlow<ScrollState> = mutableScrollStateChanged.asSharedFlow()

    fun updateScrollState(isScrollable: Boolean, position: Int) {
        scope.launch {
            mutableScrollStateChanged.emit(ScrollState(isScrollable, position))
        }
    }

    /**
     * Collectors receive the caller's cancellation flag itself.
     */
    fun updateShoeDrawerClosed(wasDrawerCancelled: Boolean) {
        scope.launch {
            mutableShoeDrawerClosed.emit(wasDrawerCancelled)
        }
    }
}
