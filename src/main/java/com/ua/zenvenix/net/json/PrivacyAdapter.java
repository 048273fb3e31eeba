/*
 * Gson adapter that writes a Privacy as the numeric id of its level and reads an id back through
 * PrivacyHelper.getPrivacyFromId. Reading accepts a bare number or an object whose "id" member is
 * a number. Any other shape yields null instead of an error.
 */
package com.ua.zenvenix.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;

import java.lang.reflect.Type;

/**
 * Writes a privacy as the id of its level; reads the id, or an object holding it as "id".
 */
public class PrivacyAdapter implements JsonSerializer<Privacy>, JsonDeserializer<Privacy> {

    @Override
    public JsonElement serialize(Privacy src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getLevel().id);
    }

    @Override
    public Privacy deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (!object.has("id")) {
                return null;
            }
            // Replaces the object with its "id" member, so the number check below tests the id
            // itself; {"id": 3} is read like the bare 3.
            json = object.get("id");
        }
        // A numeric string such as "3" is not a number primitive, so it yields null here.
        if (!json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber()) {
            return null;
        }
        return PrivacyHelper.getPrivacyFromId(json.getAsLong());
    }
}
