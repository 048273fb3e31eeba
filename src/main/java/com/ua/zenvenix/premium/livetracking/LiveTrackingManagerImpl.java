/*
 * Maps each live tracker operation onto a single call of the inherited manager, which works
 * through the service, caches and executor passed to the constructor. Creation is the only
 * operation with an extra step: a tracker of this package's own class that has no user link is
 * given the current user's reference before it is sent.
 */
package com.ua.zenvenix.premium.livetracking;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.user.UserManager;

import java.util.concurrent.ExecutorService;

/**
 * Live trackers through the live tracker service; new trackers belong to the signed-in user.
 */
public class LiveTrackingManagerImpl extends AbstractManager<LiveTracking> implements LiveTrackingManager {

    /**
     * Used only by createLiveTracker, to fill in a missing user.
     */
    private final UserManager userManager;

    public LiveTrackingManagerImpl(UserManager userManager, CacheSettings cacheSettings, Cache cache,
            DiskCache<LiveTracking> diskCache, EntityService<LiveTracking> service, ExecutorService executor) {
        super(cacheSettings, cache, diskCache, service, executor);
        this.userManager = userManager;
    }

    @Override
    public LiveTrackingBuilder getLiveTrackerBuilder() {
        return new LiveTrackingBuilder();
    }

    @Override
    public LiveTracking createLiveTracker(LiveTracking liveTracking) throws UaException {
        // Other implementations of LiveTracking are sent as they are, since only LiveTrackingImpl
        // can take a user link. If the current user reference is null, setUserRef does nothing and
        // the tracker goes out with no user.
        if (liveTracking instanceof LiveTrackingImpl && liveTracking.getUserRef() == null) {
            ((LiveTrackingImpl) liveTracking).setUserRef(userManager.getCurrentUserRef());
        }
        return create(liveTracking);
    }

    @Override
    public void updateLiveTracker(LiveTracking liveTracking, EntityRef<LiveTracking> ref) throws UaException {
        // A tracker from the builder sets only the start date, distance, average speed and
        // positions, and those are what this patch carries to the tracker at ref.
        patch(liveTracking, ref);
    }

    @Override
    public LiveTracking fetchLiveTracker(EntityRef<LiveTracking> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public EntityList<LiveTracking> fetchLiveTrackerList(EntityListRef<LiveTracking> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public void deleteLiveTracker(EntityRef<LiveTracking> ref) throws UaException {
        delete(ref);
    }
}
