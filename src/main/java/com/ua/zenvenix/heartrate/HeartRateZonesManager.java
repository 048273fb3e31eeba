package com.ua.zenvenix.heartrate;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads and stores the heart rate zones of users, and works out zones from a maximum heart rate.
 */
public interface HeartRateZonesManager {

    EntityList<HeartRateZones> fetchHeartRateZonesList(EntityListRef<HeartRateZones> ref) throws UaException;

    Request fetchHeartRateZonesList(EntityListRef<HeartRateZones> ref, FetchCallback<EntityList<HeartRateZones>> callback);

    HeartRateZones createHeartRateZones(HeartRateZones zones) throws UaException;

    Request createHeartRateZones(HeartRateZones zones, CreateCallback<HeartRateZones> callback);

    /**
     * Works out the five zones of the common percentages of the maximum heart rate: 50-60, 60-70,
     * 70-80, 80-90 and 90-100 percent.
     */
    HeartRateZones calculateHeartRateZonesWithMaxHeartRate(int maxHeartRate);
}
