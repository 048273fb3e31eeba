/*
 * Declares blocking and callback fetches of one weather association, each taking a CachePolicy so
 * the caller picks, per call, how cached copies are used.
 */
package com.ua.zenvenix.internal.weather.association;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;

/**
 * Reads the weather associated with workouts.
 */
public interface WeatherAssociationManager {

    WeatherAssociation fetchWeatherAssociation(WeatherAssociationRef ref, CachePolicy cachePolicy) throws UaException;

    Request fetchWeatherAssociation(WeatherAssociationRef ref, CachePolicy cachePolicy, FetchCallback<WeatherAssociation> callback);
}
