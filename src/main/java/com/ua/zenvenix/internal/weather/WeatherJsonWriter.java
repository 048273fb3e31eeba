/*
 * Serializes a Weather to the stream with a Gson configured like the parser's, so field names
 * match on write and read.
 */
package com.ua.zenvenix.internal.weather;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a weather observation.
 */
public class WeatherJsonWriter extends AbstractGsonWriter<Weather> {

    public WeatherJsonWriter() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected void write(Weather object, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(object, writer);
    }
}
