/*
 * Gson adapter for one enum class. Writing lower-cases the constant's name with US rules. Reading
 * upper-cases the text the same way and scans the constants for an exact name match. The fixed US
 * locale keeps the case mapping the same whatever the device's default locale is.
 */
package com.ua.zenvenix.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Writes an enum constant as its name in lower case, and reads any case; an unknown name is read
 * as null.
 *
 * @param <E> the enum
 */
public class LowerCaseEnumAdapter<E extends Enum<E>> implements JsonSerializer<E>, JsonDeserializer<E> {

    private final Class<E> type;

    public LowerCaseEnumAdapter(Class<E> type) {
        this.type = type;
    }

    @Override
    public JsonElement serialize(E src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.name().toLowerCase(Locale.US));
    }

    @Override
    public E deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // With US rules "running", "Running" and "RUNNING" all become "RUNNING". If no constant
        // matches after the loop, the result is null rather than an exception.
        String name = json.getAsString().toUpperCase(Locale.US);
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equals(name)) {
                return constant;
            }
        }
        return null;
    }
}
