package com.ua.zenvenix.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads an interface as the implementation its "type" member names, e.g. an actor of type "user";
 * writes a value by its own class, adding its "type" when missing.
 *
 * @param <I> the interface
 */
public class TypedAdapter<I> implements JsonSerializer<I>, JsonDeserializer<I> {

    private final Map<String, Class<? extends I>> implementations = new HashMap<>();
    private final Map<Class<?>, String> types = new HashMap<>();
    private final Class<? extends I> fallback;

    /**
     * @param fallback the class of values of types not bound, or null to read them as null
     */
    public TypedAdapter(Class<? extends I> fallback) {
        this.fallback = fallback;
    }

    public TypedAdapter<I> bind(String type, Class<? extends I> implementation) {
        implementations.put(type, implementation);
        if (!types.containsKey(implementation)) {
            types.put(implementation, type);
        }
        return this;
    }

    @Override
    public I deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        String type = null;
        if (object.has("type") && object.get("type").isJsonPrimitive()) {
            type = object.get("type").getAsString().toLowerCase(Locale.US);
        }
        Class<? extends I> implementation = type == null ? null : implementations.get(type);
        if (implementation == null) {
            implementation = fallback;
        }
        return implementation == null ? null : context.<I>deserialize(json, implementation);
    }

    @Override
    public JsonElement serialize(I src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement json = context.serialize(src, src.getClass());
        String type = types.get(src.getClass());
        if (type != null && json.isJsonObject() && !json.getAsJsonObject().has("type")) {
            json.getAsJsonObject().addProperty("type", type);
        }
        return json;
    }
}
