/*
 * Parses one weather association with a default GsonFactory Gson; its weather and workout come
 * back only through the links the base object keeps, not through fields of their own.
 */
package com.ua.zenvenix.internal.weather.association;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads one weather association.
 */
public class WeatherAssociationJsonParser extends AbstractGsonParser<WeatherAssociation> {

    public WeatherAssociationJsonParser() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected WeatherAssociation read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, WeatherAssociation.class);
    }
}
