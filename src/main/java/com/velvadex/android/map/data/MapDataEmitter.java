package com.velvadex.android.map.data;

import com.velvadex.core.coroutines.DispatcherProvider;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * What the record map tells the screen (whether it is ready) and what the screen tells the map
 * (the padding the stats need). A collector that comes late still gets the latest of each.
 */
public class MapDataEmitter {

    private final MutableSharedFlow<Boolean> mutableMapReady =
            SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    private final MutableSharedFlow<MapPadding> mutableMapPadding =
            SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    /**
     * Both flows keep their latest value and never suspend an emitter, so no dispatcher is needed
     * to send.
     */
    public MapDataEmitter(DispatcherProvider dispatcherProvider) {
    }

    /**
     * Emits when a map becomes ready; nothing while no map is, so a collector may start its map
     * work on every emission.
     */
    public SharedFlow<Boolean> getMapReady() {
        return FlowKt.asSharedFlow(mutableMapReady);
    }

    public SharedFlow<MapPadding> getMapPadding() {
        return FlowKt.asSharedFlow(mutableMapPadding);
    }

    public void mapReady() {
        mutableMapReady.tryEmit(true);
    }

    /**
     * The map view went; a screen that comes next waits for its own map instead of hearing the
     * old one was ready.
     */
    public void mapGone() {
        mutableMapReady.resetReplayCache();
    }

    public void applyMapPadding(int left, int right) {
        mutableMapPadding.tryEmit(new MapPadding(left, right));
    }
}
