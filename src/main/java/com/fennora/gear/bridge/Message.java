package com.fennora.gear.bridge;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * One message between the phone and the Gear app. A request carries an id that its response repeats,
 * so the watch can match replies; a broadcast goes to every agent of the target app. On the socket a
 * message travels as one JSON object: {"type", "name", "id", "target", "body"}.
 */
public class Message {

    public static final String TYPE_REQUEST = "request";
    public static final String TYPE_RESPONSE = "response";
    public static final String TYPE_BROADCAST = "broadcast";

    private static final String KEY_TYPE = "type";
    private static final String KEY_NAME = "name";
    private static final String KEY_ID = "id";
    private static final String KEY_TARGET = "target";
    private static final String KEY_BODY = "body";

    private final String type;
    private final String name;
    private final String id;
    private final String target;
    private final JSONObject body;

    private Message(String type, String name, String id, String target, JSONObject body) {
        this.type = type;
        this.name = name;
        this.id = id;
        this.target = target;
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getTarget() {
        return target;
    }

    public JSONObject getBody() {
        return body;
    }

    /**
     * The JSON form written to the socket; absent fields are left out.
     */
    @NonNull
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(KEY_TYPE, type);
            json.putOpt(KEY_NAME, name);
            json.putOpt(KEY_ID, id);
            json.putOpt(KEY_TARGET, target);
            json.put(KEY_BODY, body);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException("Unable to write gear message " + name, e);
        }
    }

    /**
     * Reads a message written by {@link #toJson()} on either side; a missing body reads as empty.
     *
     * @throws JSONException when the text is not a message object or has no type
     */
    @NonNull
    public static Message fromJson(@NonNull String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        JSONObject body = object.optJSONObject(KEY_BODY);
        return new Message(object.getString(KEY_TYPE),
                object.optString(KEY_NAME, null),
                object.optString(KEY_ID, null),
                object.optString(KEY_TARGET, null),
                body != null ? body : new JSONObject());
    }

    /**
     * Only type, name and id: the body may hold tokens and secrets.
     */
    @Override
    public String toString() {
        return "Message{type=" + type + ", name=" + name + ", id=" + id + "}";
    }

    public static class Builder {

        private final String type;
        private final String id;
        private final String target;
        private String name;
        private JSONObject body = new JSONObject();

        private Builder(String type, String name, String id, String target) {
            this.type = type;
            this.name = name;
            this.id = id;
            this.target = target;
        }

        /**
         * A broadcast to every agent of the given app, with a new id.
         */
        public static Builder broadcast(String appId) {
            return new Builder(TYPE_BROADCAST, null, UUID.randomUUID().toString(), appId);
        }

        /**
         * A response to the given message: same name and id, so the sender can match it.
         */
        public static Builder respondTo(Message message) {
            return new Builder(TYPE_RESPONSE, message.getName(), message.getId(), null);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Replaces the whole body.
         */
        public Builder setBody(JSONObject body) {
            this.body = body != null ? body : new JSONObject();
            return this;
        }

        /**
         * Puts one body value. Maps, collections and arrays become JSON objects and arrays; other objects
         * (dates, enums, references) their string form; null a JSON null, so the key is still sent.
         */
        public Builder addBodyValue(String key, Object value) {
            try {
                body.put(key, JSONObject.wrap(value));
            } catch (JSONException e) {
                throw new IllegalArgumentException("Invalid value for body key " + key, e);
            }
            return this;
        }

        public Message build() {
            return new Message(type, name, id, target, body);
        }
    }
}
