/*
 * Gson adapter for an interface type. Reading passes the element to the context as the
 * implementation class given at construction. Writing passes the value back by its runtime class,
 * so fields declared on the concrete class are written. JSON null reads as null.
 */
package com.ua.zenvenix.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Reads an interface as its implementation class, and writes any value by its own class.
 *
 * @param <I> the interface
 */
public class InterfaceAdapter<I> implements JsonSerializer<I>, JsonDeserializer<I> {

    /**
     * The concrete class that every non-null element is read as, whatever typeOfT asks for.
     */
    private final Class<? extends I> implementation;

    public InterfaceAdapter(Class<? extends I> implementation) {
        this.implementation = implementation;
    }

    @Override
    public I deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        return context.deserialize(json, implementation);
    }

    @Override
    public JsonElement serialize(I src, Type typeOfSrc, JsonSerializationContext context) {
        // Serializes by src.getClass() rather than typeOfSrc, so fields that only the
        // implementation declares are included.
        return context.serialize(src, src.getClass());
    }
}
