/*
 * Converts activity stories between JSON and objects for Gson. To read a story, Gson's context
 * builds an ActivityStoryImpl, then the adapter attaches the first embedded place and fills
 * template arguments from the same JSON object. A parse error is logged and yields an empty
 * ActivityStoryImpl instead of propagating. To write a story, the adapter hands it back to the
 * context using its runtime class.
 */
package com.ua.zenvenix.activitystory;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.place.Place;
import com.ua.zenvenix.place.PlaceImpl;

import java.lang.reflect.Type;

/**
 * Adapter for {@link ActivityStory}.
 */
public class ActivityStoryAdapter implements JsonSerializer<ActivityStory>, JsonDeserializer<ActivityStory> {

    @Override
    public ActivityStory deserialize(JsonElement json, Type typeOf, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Requesting ActivityStoryImpl rather than the interface gives Gson a concrete class
            // to instantiate, which also makes the cast below hold.
            ActivityStory story = context.deserialize(json, ActivityStoryImpl.class);
            JsonObject jsonObject = json.getAsJsonObject();

            // This is null when the JSON has no "_embedded" member, and deserializePlace then
            // returns null.
            JsonElement embed = jsonObject.get("_embedded");
            ActivityStoryImpl activityStoryImpl = (ActivityStoryImpl) story;

            activityStoryImpl.setPlace(deserializePlace(embed, context));

            /* Template processing */
            if (story.getTemplate() != null) {
                // The cast expects the template to have been deserialized as
                // ActivityStoryTemplateImpl. Its arguments are read from the whole story object,
                // not only from the template element.
                ActivityStoryTemplateImpl storyTemplateImpl = (ActivityStoryTemplateImpl) story.getTemplate();
                storyTemplateImpl.fillTemplateArgs(jsonObject);
            }

            return story;
        } catch (JsonParseException e) {
            UaLog.error("Unable to parse ActivityStory=" + json, e);
            return new ActivityStoryImpl();
        }
    }

    private Place deserializePlace(JsonElement embed, JsonDeserializationContext context) throws JsonParseException {
        if (embed == null) {
            return null;
        }
        try {
            JsonElement places = embed.getAsJsonObject().get("place");
            if (places == null || places.getAsJsonArray().size() == 0) {
                return null;
            }
            // Only the first element of the "place" array is used; an empty array leaves the
            // place null.
            return context.deserialize(places.getAsJsonArray().get(0), PlaceImpl.class);
        } catch (JsonParseException e) {
            // A malformed place is logged and dropped, so the rest of the story is still returned.
            UaLog.error("Unable to parse embedded Place=" + embed, e);

            return null;
        }
    }

    @Override
    public JsonElement serialize(ActivityStory story, Type typeOf, JsonSerializationContext context) {
        // Passing the runtime class instead of typeOf makes Gson write the implementation's own
        // fields.
        return context.serialize(story, story.getClass());
    }
}
