/*
 * Relays sync events to the registered sync listeners. setupListeners subscribes, in the
 * consumer's scope, to three streams of the sync emitter. For each value a stream hands on, it
 * calls the matching method on each listener in turn.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.sync.engine.SyncDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

class SyncDataConsumer(
    dispatcherProvider: DispatcherProvider,
    private val syncDataEmitter: SyncDataEmitter,
) : DataConsumer<SyncDataListener>(dispatcherProvider) {

    override fun setupListeners() {
        syncDataEmitter.startSync.launchAndConsume(scope) { data ->
            for (listener in listeners) {
                // The start data is unpacked into its three parts, and each listener receives the
                // same callback object.
                listener.startSync(data.groups, data.callback, data.startSyncType)
            }
        }

        syncDataEmitter.mmfSyncFinished.launchAndConsume(scope) { finishedInfo ->
            for (listener in listeners) {
                listener.mmfGroupSyncFinished(finishedInfo)
            }
        }

        syncDataEmitter.scheduleSync.launchAndConsume(scope) {
            for (listener in listeners) {
                listener.onSchedulePeriodicSync()
            }
        }
    }
}
