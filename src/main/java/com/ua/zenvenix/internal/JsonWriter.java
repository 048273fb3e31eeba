package com.ua.zenvenix.internal;

import com.ua.zenvenix.UaException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an object as JSON, for the body of a request.
 *
 * @param <T> the type of the written object
 */
public interface JsonWriter<T> {

    /**
     * Writes the object to the stream. The stream stays open; the caller owns it.
     */
    void write(T object, OutputStream out) throws UaException, IOException;
}
