/*
 * Relays app-loaded events from CoreAppDataEmitter to each registered CoreAppDataListener, passing
 * the shouldCheck value through unchanged; collection runs on the scope inherited from
 * DataConsumer once setupListeners is called.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.config.CoreAppDataEmitter
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

class CoreAppDataConsumer(
    dispatcherProvider: DispatcherProvider,
    private val coreAppDataEmitter: CoreAppDataEmitter,
): DataConsumer<CoreAppDataListener>(dispatcherProvider) {
    override fun setupListeners() {

        coreAppDataEmitter.appLoadedFlow.launchAndConsume(scope) { shouldCheck ->
            for (listener in listeners) {
                listener.onAppLoaded(shouldCheck)
            }
        }
    }
}
