/*
 * Gson adapter that writes a Privacy as the numeric id of its level and reads such an id back
 * through PrivacyHelper.
 */
package com.velvadex.mmdk.internal.net.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.velvadex.mmdk.Privacy;
import com.velvadex.mmdk.internal.privacy.PrivacyHelper;

import java.lang.reflect.Type;

public class PrivacyAdapter
        implements JsonSerializer<Privacy>,
                   JsonDeserializer<Privacy> {

    @Override
    public Privacy deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Privacy privacy = null;
        // Any non-primitive element, such as an object or array, yields null instead of an error.
        if (json.isJsonPrimitive()) {
            // intValue truncates fractions, so 2.7 reads as id 2.
            int id = json.getAsJsonPrimitive().getAsNumber().intValue();
            privacy = PrivacyHelper.getPrivacyFromId(id);
        }
        return privacy;
    }

    @Override
    public JsonElement serialize(Privacy src, Type typeOfSrc, JsonSerializationContext context) {
        // Mirrors deserialize: only the level id is written.
        return new JsonPrimitive(src.getLevel().id);
    }
}
