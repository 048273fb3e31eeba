/*
 * Converts group objective criteria to and from a JSON array of objects, each with a "name" and a
 * "value". Writing sends a sort value as its text and passes every other value to Gson's context.
 * Reading rebuilds only activity-type and sort items, choosing a single or multi activity-type
 * item by whether the value is an array. Entries it cannot place are silently dropped.
 */
package com.ua.zenvenix.net.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ua.zenvenix.group.objective.ActivityTypeCriteriaItem;
import com.ua.zenvenix.group.objective.Criteria;
import com.ua.zenvenix.group.objective.CriteriaImpl;
import com.ua.zenvenix.group.objective.CriteriaItem;
import com.ua.zenvenix.group.objective.MultiActivityTypeCriteriaItem;
import com.ua.zenvenix.group.objective.SortCriteriaItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads and writes the criteria of a group objective as a list of {"name", "value"} objects.
 */
public class CriteriaAdapter implements JsonSerializer<Criteria>, JsonDeserializer<Criteria> {

    @Override
    public JsonElement serialize(Criteria src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray array = new JsonArray();
        for (CriteriaItem item : src.getCriteriaItems()) {
            JsonObject object = new JsonObject();
            object.addProperty("name", item.getName());
            Object value = item.getValue();
            // Sort values are written as their text. The reader below maps that text back by
            // comparing it, lowercased, with "asc".
            if (value instanceof SortCriteriaItem.Value) {
                object.addProperty("value", ((SortCriteriaItem.Value) value).getText());
            } else {
                object.add("value", context.serialize(value));
            }
            array.add(object);
        }
        return array;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Criteria deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON null or a non-array, such as an object, gives null criteria instead of an empty
        // CriteriaImpl.
        if (json == null || !json.isJsonArray()) {
            return null;
        }
        CriteriaImpl criteria = new CriteriaImpl();
        for (JsonElement element : json.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject object = element.getAsJsonObject();
            String name = object.has("name") ? object.get("name").getAsString() : null;
            JsonElement value = object.get("value");
            // Entries with no name, or with a missing or JSON-null value, are skipped. Names that
            // match neither branch below are dropped as well.
            if (name == null || value == null || value.isJsonNull()) {
                continue;
            }
            // An array value such as [11, 16] becomes a MultiActivityTypeCriteriaItem holding 11
            // and 16, while a single value such as 11 becomes an ActivityTypeCriteriaItem. A value
            // that cannot be read as an int makes getAsInt throw, which fails the whole read.
            if (ActivityTypeCriteriaItem.NAME.equals(name)) {
                if (value.isJsonArray()) {
                    List<Integer> ids = new ArrayList<>();
                    for (JsonElement id : value.getAsJsonArray()) {
                        ids.add(id.getAsInt());
                    }
                    MultiActivityTypeCriteriaItem item = new MultiActivityTypeCriteriaItem();
                    item.setValue(ids);
                    criteria.addCriteriaItem(item);
                } else {
                    ActivityTypeCriteriaItem item = new ActivityTypeCriteriaItem();
                    item.setValue(value.getAsInt());
                    criteria.addCriteriaItem(item);
                }
            } else if (SortCriteriaItem.NAME.equals(name)) {
                SortCriteriaItem item = new SortCriteriaItem();
                // Only "asc" in any letter case, such as "ASC", gives ASC. Every other string,
                // including a misspelling, gives DESC. Locale.US keeps the lowercasing independent
                // of the device locale.
                item.setValue("asc".equals(value.getAsString().toLowerCase(Locale.US))
                        ? SortCriteriaItem.Value.ASC : SortCriteriaItem.Value.DESC);
                criteria.addCriteriaItem(item);
            }
        }
        return criteria;
    }
}
