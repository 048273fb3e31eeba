/*
 * Listener for map events with empty default hooks: one receives new padding and one receives a
 * ready flag. A subclass overrides the ones it needs.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dataconsumer.DataListener;
import com.velvadex.android.map.data.MapPadding;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public class MapDataListener extends DataListener {
    public static final int $stable = 0;

    /**
     * Updated padding values for map
     *
     * @param padding balancing padding for map
     */
    public void mapPaddingUpdated(@NotNull MapPadding padding) {
    }

    /**
     * The base ignores the flag, so only an override gives it any effect.
     */
    public void mapReady(boolean mapReady) {
    }
}
