/*
 * Parses one weather observation with a default Gson built by GsonFactory, mapping JSON keys
 * through the @SerializedName names on Weather.
 */
package com.ua.zenvenix.internal.weather;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one weather observation.
 */
public class WeatherJsonParser extends AbstractGsonParser<Weather> {

    public WeatherJsonParser() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected Weather read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, Weather.class);
    }
}
