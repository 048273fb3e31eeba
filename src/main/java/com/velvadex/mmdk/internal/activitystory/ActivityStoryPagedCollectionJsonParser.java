/*
 * Parses an API page of activity stories into an ActivityStoryPagedCollection, reusing the
 * activity story Gson configuration so stories inside the page are read like single ones.
 * AbstractGsonParser calls read with a Gson and a JsonReader, and read binds the whole JSON value
 * to the collection type.
 */
package com.velvadex.mmdk.internal.activitystory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.internal.AbstractGsonParser;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

import java.lang.reflect.Type;

/**
 * {@link ActivityStoryPagedCollectionJsonParser} parses ActivityStory paged collection results
 * from the API into an {@link ActivityStoryPagedCollection} object using Gson.
 */
public class ActivityStoryPagedCollectionJsonParser extends AbstractGsonParser<ActivityStoryPagedCollection> {
   public ActivityStoryPagedCollectionJsonParser() {
      super(GsonFactory.newActivityStoryInstance());
   }

   @Override
   protected ActivityStoryPagedCollection read(final Gson gson, final JsonReader reader)
         throws MmdkError {
      // The anonymous TypeToken captures the type at runtime; Gson then resolves the item type as
      // ActivityStory through the superclass's type argument.
      Type apc = new TypeToken<ActivityStoryPagedCollection>() {}.getType();
      return gson.fromJson(reader, apc);
   }
}
