package com.velvadex.android.map.plugin;

import android.graphics.Bitmap;

import com.ua.zenvenix.premium.livetracking.LiveTracking;

import java.util.List;

/**
 * Shows the friends who share their workout live.
 */
public interface LiveTrackingPlugin extends MapPlugin {
    void update(List<LiveTracking> liveTrackings);

    /**
     * The picture of the friend's marker, once it has loaded.
     */
    void updateMarker(String userId, Bitmap bitmap);
}
