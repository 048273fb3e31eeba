/*
 * Turns HeartRateZones into JSON, with the Gson from GsonFactory.newHeartRateInstance handed to
 * the base writer at construction.
 */
package com.ua.zenvenix.heartrate;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * The json writer for the {@link HeartRateZones}.
 */
public class HeartRateZonesJsonWriter extends AbstractGsonWriter<HeartRateZones> {

    public HeartRateZonesJsonWriter() {
        super(GsonFactory.newHeartRateInstance());
    }

    @Override
    public void write(HeartRateZones value, Gson gson, OutputStreamWriter writer) throws IOException {
        // Gson writes a null value as the JSON literal null; otherwise the value's runtime class
        // selects the adapter.
        gson.toJson(value, writer);
    }
}
