/*
 * Maps both weather calls onto the single-entity fetch of AbstractManager, built from the cache
 * settings, caches, service and executor passed in; unlike the association manager, no cache
 * policy is passed per call.
 */
package com.ua.zenvenix.internal.weather;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Weather through the shared manager machinery; a past observation does not change, so callers
 * may cache it long.
 */
public class WeatherManagerImpl extends AbstractManager<Weather> implements WeatherManager {

    public WeatherManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<Weather> diskCache,
                              EntityService<Weather> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public Weather fetchWeather(EntityRef<Weather> ref) throws UaException {
        // Blocking form; failures surface as UaException.
        return fetch(ref);
    }

    @Override
    public Request fetchWeather(EntityRef<Weather> ref, FetchCallback<Weather> callback) {
        // Passes the callback through and returns the Request from fetch unchanged.
        return fetch(ref, callback);
    }
}
