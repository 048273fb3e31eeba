/*
 * Maps data types and data fields to and from their string ids. A static block uses reflection to
 * read the public static constants of BaseDataTypes into two tables keyed by id. Both nested
 * adapters share those tables and the id helper. A known id reads back as the shared constant, so
 * equal known ids give the same instance, while an unknown id builds a new field or type. Writing
 * emits only the id as a JSON string.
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
import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes data types and data fields by their ids, e.g. "distance_sum"; an id of
 * {@link BaseDataTypes} is read as its constant, another one as a new field or type. An object
 * holding the id as "id" is read too.
 */
public class DataFieldAdapter {

    /**
     * Both tables are filled once in the static initializer, and the shown code only reads them
     * afterwards.
     */
    private static final Map<String, DataField> FIELDS = new HashMap<>();
    private static final Map<String, DataType> TYPES = new HashMap<>();

    static {
        // getFields returns only public fields, inherited ones included. Instance fields are
        // skipped because field.get(null) would throw for them.
        for (Field field : BaseDataTypes.class.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(null);
                if (value instanceof DataField) {
                    FIELDS.put(((DataField) value).getId(), (DataField) value);
                } else if (value instanceof DataType) {
                    TYPES.put(((DataType) value).getId(), (DataType) value);
                }
            } catch (IllegalAccessException e) {
                // public constants are always readable
            }
        }
    }

    private DataFieldAdapter() {
    }

    /**
     * Accepts a bare id such as "distance_sum" or an object such as {"id": "distance_sum"}. A JSON
     * null, or an object without "id", gives null, which both deserializers return unchanged.
     */
    private static String id(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            return object.has("id") ? object.get("id").getAsString() : null;
        }
        return json.getAsString();
    }

    /**
     * The adapter of data fields.
     */
    public static class Fields implements JsonSerializer<DataField>, JsonDeserializer<DataField> {

        @Override
        public JsonElement serialize(DataField src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getId());
        }

        @Override
        public DataField deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            String id = id(json);
            if (id == null) {
                return null;
            }
            DataField field = FIELDS.get(id);
            // An unknown id becomes a new DataField with TYPE_DOUBLE and false. It is not added to
            // FIELDS, so every read of that id creates a separate object.
            return field != null ? field : new DataField(id, DataField.TYPE_DOUBLE, false);
        }
    }

    /**
     * The adapter of data types.
     */
    public static class Types implements JsonSerializer<DataType>, JsonDeserializer<DataType> {

        @Override
        public JsonElement serialize(DataType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getId());
        }

        @Override
        public DataType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            String id = id(json);
            if (id == null) {
                return null;
            }
            DataType type = TYPES.get(id);
            // In the same way, each read of an unknown type id creates a new DataType that is not
            // stored in TYPES.
            return type != null ? type : new DataType(id);
        }
    }
}
