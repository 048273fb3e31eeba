package com.velvadex.android.map.plugin;

import android.location.Location;

import java.util.List;

/**
 * Draws the path of the workout being recorded.
 */
public interface RecordingPlugin extends MapPlugin {
    /**
     * The path recorded so far, e.g. after the screen or the process was recreated.
     */
    void loadPreviousLocations(List<Location> recordedLocations);

    /**
     * Whether new locations extend the drawn path.
     */
    void setRecordingLocationUpdates(boolean recordingLocationUpdates);
}
