/*
 * Routes both association fetches to the single-entity fetch of AbstractManager, passing the
 * caller's cache policy through unchanged together with the ref.
 */
package com.ua.zenvenix.internal.weather.association;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Weather associations through the shared manager machinery.
 */
public class WeatherAssociationManagerImpl extends AbstractManager<WeatherAssociation> implements WeatherAssociationManager {

    public WeatherAssociationManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<WeatherAssociation> diskCache,
                                         EntityService<WeatherAssociation> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public WeatherAssociation fetchWeatherAssociation(WeatherAssociationRef ref, CachePolicy cachePolicy) throws UaException {
        // Blocking form; the policy given here applies only to this call.
        return fetch(ref, cachePolicy);
    }

    @Override
    public Request fetchWeatherAssociation(WeatherAssociationRef ref, CachePolicy cachePolicy, FetchCallback<WeatherAssociation> callback) {
        // Callback form; returns the Request from fetch and delivers the association to the
        // callback.
        return fetch(ref, cachePolicy, callback);
    }
}
