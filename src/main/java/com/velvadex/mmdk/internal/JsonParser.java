package com.velvadex.mmdk.internal;

import com.velvadex.mmdk.MmdkError;

import java.io.InputStream;

/**
 * Interface for Parser
 */
public interface JsonParser<T> {
    /**
     * Parses a JSON response.
     *
     * @param jsonData data input stream
     * @return the object populated by the JSON response.
     */
    T parse(InputStream jsonData) throws MmdkError;
}
