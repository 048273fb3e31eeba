package com.ua.zenvenix.premium.net;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Reads a resource as the given type with the given Gson.
 *
 * @param <T> the type read
 */
public class GsonTypeParser<T> extends AbstractGsonParser<T> {

    private final Type type;

    public GsonTypeParser(Gson gson, Type type) {
        super(gson);
        this.type = type;
    }

    @Override
    protected T read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, type);
    }
}
