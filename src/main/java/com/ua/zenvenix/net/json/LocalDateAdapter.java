/*
 * Gson adapter that writes a LocalDate as its toString() text and reads a string back through
 * LocalDate.fromString. JSON null reads as null, and text that fromString rejects makes the read
 * fail.
 */
package com.ua.zenvenix.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ua.zenvenix.LocalDate;

import java.lang.reflect.Type;

/**
 * Reads and writes dates without time as "yyyy-MM-dd".
 */
public class LocalDateAdapter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    @Override
    public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.toString());
    }

    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        // fromString signals unusable text by returning null, which the next check turns into a
        // JsonParseException carrying the raw element.
        LocalDate date = LocalDate.fromString(json.getAsString());
        if (date == null) {
            throw new JsonParseException("Not a date: " + json);
        }
        return date;
    }
}
