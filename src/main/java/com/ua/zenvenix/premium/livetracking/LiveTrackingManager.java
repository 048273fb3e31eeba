package com.ua.zenvenix.premium.livetracking;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;

/**
 * Starts, feeds, reads and ends live trackers.
 */
public interface LiveTrackingManager {

    LiveTrackingBuilder getLiveTrackerBuilder();

    LiveTracking createLiveTracker(LiveTracking liveTracking) throws UaException;

    /**
     * Adds the positions and totals of the given tracker to the tracker of the reference.
     */
    void updateLiveTracker(LiveTracking liveTracking, EntityRef<LiveTracking> ref) throws UaException;

    LiveTracking fetchLiveTracker(EntityRef<LiveTracking> ref) throws UaException;

    EntityList<LiveTracking> fetchLiveTrackerList(EntityListRef<LiveTracking> ref) throws UaException;

    void deleteLiveTracker(EntityRef<LiveTracking> ref) throws UaException;
}
