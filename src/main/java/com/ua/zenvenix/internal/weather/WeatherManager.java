/*
 * Declares a blocking and a callback way to fetch one weather observation by its entity ref.
 */
package com.ua.zenvenix.internal.weather;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads weather observations.
 */
public interface WeatherManager {

    Weather fetchWeather(EntityRef<Weather> ref) throws UaException;

    Request fetchWeather(EntityRef<Weather> ref, FetchCallback<Weather> callback);
}
