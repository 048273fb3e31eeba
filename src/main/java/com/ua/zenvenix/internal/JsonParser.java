package com.ua.zenvenix.internal;

import com.ua.zenvenix.UaException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a JSON response body into an object.
 *
 * @param <T> the type of the parsed object
 */
public interface JsonParser<T> {

    /**
     * Parses the JSON data. The stream stays open; the caller owns it.
     */
    T parse(InputStream jsonData) throws UaException, IOException;
}
