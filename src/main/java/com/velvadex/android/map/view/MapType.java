/*
 * Lists the map display modes, each carrying a string resource id for its label, and exposes them
 * as a Kotlin entries list that is built once from values().
 */
package com.velvadex.android.map.view;

import com.velvadex.android.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MapType {

    NORMAL(R.string.google_maps_normal),
    HYBRID(R.string.google_maps_hybrid),
    SATELLITE(R.string.google_maps_satellite),
    TERRAIN(R.string.google_maps_terrain),
    /**
     * NONE carries 0 instead of a string resource, so it has no label to load.
     */
    NONE(0);

    private static final EnumEntries<MapType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;

    MapType(int nameRes) {
        this.nameRes = nameRes;
    }

    @NotNull
    public static EnumEntries<MapType> getEntries() {
        return $ENTRIES;
    }

    public final int getNameRes() {
        return nameRes;
    }

}
