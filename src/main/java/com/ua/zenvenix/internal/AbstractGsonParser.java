package com.ua.zenvenix.internal;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.UaException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Base parser that reads a JSON stream through a Gson instance given at construction.
 */
public abstract class AbstractGsonParser<T> implements JsonParser<T> {

    private final Gson gson;

    public AbstractGsonParser(Gson gson) {
        Precondition.isNotNull(gson);
        this.gson = gson;
    }

    @Override
    public T parse(InputStream inputStream) throws UaException, IOException {
        try {
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            return read(gson, reader);
        } catch (JsonParseException | IllegalStateException e) {
            // Malformed or unexpected JSON surfaces as one error type for the callers.
            throw new UaException(UaException.Code.PARSE_ERROR, e);
        }
    }

    /**
     * Subclasses read the object with the supplied Gson and reader.
     */
    protected abstract T read(Gson gson, JsonReader reader) throws IOException;
}
