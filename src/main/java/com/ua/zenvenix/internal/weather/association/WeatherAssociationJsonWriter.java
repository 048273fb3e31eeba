/*
 * Serializes a weather association with a Gson set up like the parser's, so what it writes reads
 * back through the same field names.
 */
package com.ua.zenvenix.internal.weather.association;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a weather association.
 */
public class WeatherAssociationJsonWriter extends AbstractGsonWriter<WeatherAssociation> {

    public WeatherAssociationJsonWriter() {
        super(GsonFactory.newBuilder().create());
    }

    @Override
    protected void write(WeatherAssociation object, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(object, writer);
    }
}
