/*
 * A Date subclass paired with a Gson adapter that writes the time as a UTC ISO-8601 string with
 * milliseconds and reads strings with or without them. Each call creates a fresh formatter from
 * DateTime.Format, so one adapter can serve several threads at once.
 */
package com.fennora.core.mapping;

import com.fennora.core.constants.DateTime;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

/**
 * A date that Gson writes and reads as an ISO-8601 string (see {@link UacfGsonFactory}).
 */
public class GsonMappableIso8601Date extends Date {

    public GsonMappableIso8601Date(long time) {
        super(time);
    }

    public static GsonMappableIso8601Date newInstance(long time) {
        return new GsonMappableIso8601Date(time);
    }

    public static GsonMappableIso8601Date fromDate(Date date) {
        // Null in, null out. Otherwise only the millisecond time is copied, so later changes to
        // the given Date do not reach the result.
        return date == null ? null : new GsonMappableIso8601Date(date.getTime());
    }

    /**
     * Writes the date with milliseconds; reads it with or without them.
     */
    public static class Adapter implements JsonSerializer<GsonMappableIso8601Date>,
            JsonDeserializer<GsonMappableIso8601Date> {
        @Override
        public JsonElement serialize(GsonMappableIso8601Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(DateTime.Format.newIso8601DateTimeFormatWithMs().format(src));
        }

        @Override
        public GsonMappableIso8601Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            String text = json.getAsString();
            try {
                // The millisecond pattern is tried first, and text with no fractional seconds
                // fails it and goes to the plain pattern. If both fail, a JsonParseException is
                // thrown with the second ParseException as its cause.
                return fromDate(DateTime.Format.newIso8601DateTimeFormatWithMs().parse(text));
            } catch (ParseException withMs) {
                try {
                    return fromDate(DateTime.Format.newIso8601DateTimeFormat().parse(text));
                } catch (ParseException e) {
                    throw new JsonParseException("Not an ISO-8601 date: " + text, e);
                }
            }
        }
    }
}
