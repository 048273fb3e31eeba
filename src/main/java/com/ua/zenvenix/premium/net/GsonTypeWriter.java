package com.ua.zenvenix.premium.net;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Writes a resource by its own class with the given Gson.
 *
 * @param <T> the type written
 */
public class GsonTypeWriter<T> extends AbstractGsonWriter<T> {

    public GsonTypeWriter(Gson gson) {
        super(gson);
    }

    @Override
    protected void write(T object, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(object, object.getClass(), writer);
    }
}
