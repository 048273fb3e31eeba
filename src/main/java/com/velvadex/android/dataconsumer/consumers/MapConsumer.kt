/*
 * Relays map readiness and map padding updates from MapDataEmitter to each registered
 * MapDataListener; the two flows are collected independently on the inherited scope, each through
 * its own subscription.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.map.data.MapDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

class MapConsumer(
    dispatcherProvider: DispatcherProvider,
    private val mapDataEmitter: MapDataEmitter
): DataConsumer<MapDataListener>(dispatcherProvider) {

    override fun setupListeners() {
        mapDataEmitter.mapReady.launchAndConsume(scope) { ready ->
            for (listener in listeners) {
                listener.mapReady(ready)
            }
        }

        // Padding values are passed on as received, and a listener registered later gets only
        // padding emitted after it joins.
        mapDataEmitter.mapPadding.launchAndConsume(scope) { mapPadding ->
            for (listener in listeners) {
                listener.mapPaddingUpdated(mapPadding)
            }
        }
    }
}
