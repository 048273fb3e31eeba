package com.velvadex.mmdk.internal;

import com.velvadex.mmdk.MmdkError;

import java.io.OutputStream;

/**
 * Writes the JSON data from the class type passed in.
 *
 * @param <T> Class type (either PagedCollection<T> or a T pojo)
 */
public interface JsonWriter<T> {
    /**
     * Generates the JSON data from the given object.
     *
     * @param object object to serialize in JSON
     * @param out out stream that will receive the JSON data
     */
    void write(T object, OutputStream out) throws MmdkError;
}
