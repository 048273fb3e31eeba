/*
 * Gson adapter that writes a TimeZone as its getID() and reads an id back through
 * TimeZone.getTimeZone. JSON null or empty text reads as null.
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
import java.util.TimeZone;

/**
 * Reads and writes a time zone as its id, e.g. "America/Denver".
 */
public class TimeZoneAdapter implements JsonSerializer<TimeZone>, JsonDeserializer<TimeZone> {

    @Override
    public JsonElement serialize(TimeZone src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getID());
    }

    @Override
    public TimeZone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull() || json.getAsString().isEmpty()) {
            return null;
        }
        // TimeZone.getTimeZone does not fail on an id it does not know; it returns the GMT zone,
        // so a misspelled id is read as GMT.
        return TimeZone.getTimeZone(json.getAsString());
    }
}
