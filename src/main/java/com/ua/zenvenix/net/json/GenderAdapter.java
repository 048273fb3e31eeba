/*
 * Writes a gender as the string its getValue returns. Reads a gender by passing the JSON string to
 * Gender.fromValue, while a JSON null reads as null.
 */
package com.ua.zenvenix.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ua.zenvenix.user.Gender;

import java.lang.reflect.Type;

/**
 * Reads and writes a gender as the server's "M" or "F".
 */
public class GenderAdapter implements JsonSerializer<Gender>, JsonDeserializer<Gender> {

    @Override
    public JsonElement serialize(Gender src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getValue());
    }

    @Override
    public Gender deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // This check comes before getAsString, which throws on a JSON null.
        if (json == null || json.isJsonNull()) {
            return null;
        }
        return Gender.fromValue(json.getAsString());
    }
}
