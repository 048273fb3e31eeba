/*
 * Relays popup lifecycle events as popup-type strings through two hot shared flows, so collectors
 * of popupAdded and popupFinished learn when a popup is queued or done.
 */
package com.velvadex.android.record.popups

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PopupDataEmitter(provider: DispatcherProvider) {
    private val popupScope = CoroutineScope(provider.io())

    /**
     * With default settings these flows keep no replay, so an event emitted while nobody collects
     * is dropped.
     */
    private val mutablePopupAdded = MutableSharedFlow<String>()
    val popupAdded: SharedFlow<String> = mutablePopupAdded.asSharedFlow()

    private val mutablePopupFinished = MutableSharedFlow<String>()
    val popupFinished: SharedFlow<String> = mutablePopupFinished.asSharedFlow()

    suspend fun updatePopupAdded(type: String) {
       mutablePopupAdded.emit(type)
    }

    /**
     * Launching on the IO scope lets non-suspending callers report completion without waiting for
     * collectors.
     */
    fun updatePopupFinished(type: String) {
        popupScope.launch {
            mutablePopupFinished.emit(type)
        }
    }
}
