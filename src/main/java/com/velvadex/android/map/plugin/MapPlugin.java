package com.velvadex.android.map.plugin;

import com.velvadex.android.map.view.MapType;

/**
 * A layer of behaviour on a {@link com.velvadex.android.map.view.MapView}; the map view passes
 * each plugin the settings every plugin takes, and the updates of the plugin kinds it implements.
 */
public interface MapPlugin {
    void setGesturesEnabled(boolean gesturesEnabled);

    void setMapType(MapType mapType);

    void updatePadding(int left, int top, int right, int bottom);

    /**
     * Removes what the plugin drew.
     */
    void reset();
}
