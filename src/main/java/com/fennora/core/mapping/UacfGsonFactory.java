package com.fennora.core.mapping;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Makes the Gson the SDKs share, which knows the SDK date types.
 */
public final class UacfGsonFactory {
    private UacfGsonFactory() {
    }

    public static Gson newInstance() {
        return newBuilder().create();
    }

    public static GsonBuilder newBuilder() {
        return new GsonBuilder()
                .registerTypeAdapter(GsonMappableIso8601Date.class, new GsonMappableIso8601Date.Adapter());
    }
}
