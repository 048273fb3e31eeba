/*
 * Lets non-suspending callers publish an app-loaded flag to collectors of a shared flow, emitting
 * each value from a coroutine on the main dispatcher.
 */
package com.velvadex.android.config

import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CoreAppDataEmitter(provider: DispatcherProvider) {

    // The CoroutineScope used for the CoreAppData.
    private val coreAppDataScope = CoroutineScope(Job() + provider.main())

    /**
     * There is no replay, so a value emitted while nothing collects is dropped, and later
     * collectors see only later values.
     */
    private val mutableAppLoaded = MutableSharedFlow<Boolean>()
    val appLoadedFlow = mutableAppLoaded.asSharedFlow()

    fun updateAppLoaded(appLoaded: Boolean) {
        coreAppDataScope.launch {
            mutableAppLoaded.emit(appLoaded)
        }
    }
}
