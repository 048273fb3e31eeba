/*
 * Passes fetch and create calls to AbstractManager, and computes five percentage-based zones
 * locally without any request.
 */
package com.ua.zenvenix.heartrate;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Heart rate zones through the heart rate zones service.
 */
public class HeartRateZonesManagerImpl extends AbstractManager<HeartRateZones> implements HeartRateZonesManager {

    /** The lower bound of each zone as a share of the maximum heart rate; each zone ends below the next. */
    private static final double[] ZONE_STARTS = {0.5, 0.6, 0.7, 0.8, 0.9};

    public HeartRateZonesManagerImpl(CacheSettings cacheSettings, EntityService<HeartRateZones> service, ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public EntityList<HeartRateZones> fetchHeartRateZonesList(EntityListRef<HeartRateZones> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchHeartRateZonesList(EntityListRef<HeartRateZones> ref, FetchCallback<EntityList<HeartRateZones>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public HeartRateZones createHeartRateZones(HeartRateZones zones) throws UaException {
        return create(zones);
    }

    @Override
    public Request createHeartRateZones(HeartRateZones zones, CreateCallback<HeartRateZones> callback) {
        return create(zones, callback);
    }

    @Override
    public HeartRateZones calculateHeartRateZonesWithMaxHeartRate(int maxHeartRate) {
        // The result is not stored; only its zones are filled in.
        HeartRateZonesImpl zones = new HeartRateZonesImpl();
        for (int i = 0; i < ZONE_STARTS.length; i++) {
            // Starts are rounded to the nearest beat; for a maximum of 200, the starts are 100,
            // 120, 140, 160 and 180.
            int start = (int) Math.round(maxHeartRate * ZONE_STARTS[i]);
            // Each zone ends one beat below the next zone's start, so the integer zones neither
            // overlap nor leave gaps, and the last zone ends at the maximum itself. For 200, the
            // zones are 100-119, 120-139, 140-159, 160-179 and 180-200.
            int end = i + 1 < ZONE_STARTS.length
                    ? (int) Math.round(maxHeartRate * ZONE_STARTS[i + 1]) - 1
                    : maxHeartRate;
            // Names run from "Zone 1" to "Zone 5" in rising order, lowest first as HeartRateZones
            // describes.
            zones.add(new HeartRateZone("Zone " + (i + 1), start, end));
        }
        return zones;
    }
}
