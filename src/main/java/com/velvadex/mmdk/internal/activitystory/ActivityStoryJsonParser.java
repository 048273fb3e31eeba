/*
 * Turns a JSON stream into one ActivityStory by giving AbstractGsonParser a Gson from
 * GsonFactory's activity story factory and implementing read, which binds the JsonReader to the
 * model class.
 */
package com.velvadex.mmdk.internal.activitystory;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.ActivityStory;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.internal.AbstractGsonParser;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

/**
 * This class defines an ActivityStory GSON parser
 */
public class ActivityStoryJsonParser extends AbstractGsonParser<ActivityStory> {
   public ActivityStoryJsonParser() {
      super(GsonFactory.newActivityStoryInstance());
   }

   @Override
   protected ActivityStory read(final Gson gson, final JsonReader reader)
         throws MmdkError {
      // Reads the reader's current JSON value as an ActivityStory; malformed input surfaces as
      // Gson's unchecked exceptions rather than MmdkError.
      return gson.fromJson(reader, ActivityStory.class);
   }
}
