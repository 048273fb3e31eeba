/*
 * Writes an ActivityStory as JSON to a caller-supplied OutputStreamWriter, using the same
 * GsonFactory activity story configuration as the parser so written and parsed shapes line up.
 */
package com.velvadex.mmdk.internal.activitystory;

import com.google.gson.Gson;
import com.velvadex.mmdk.ActivityStory;
import com.velvadex.mmdk.internal.AbstractGsonWriter;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

import java.io.OutputStreamWriter;

/************************************************
 * Serializes an ActivityStory to JSON.
 *
 ***********************************************/
public class ActivityStoryJsonWriter extends AbstractGsonWriter<ActivityStory> {
   public ActivityStoryJsonWriter() {
      super(GsonFactory.newActivityStoryInstance());
   }

   @Override
   protected void write(final ActivityStory model, final Gson gson, final OutputStreamWriter osw) {
      // Nothing here flushes or closes osw, so both are left to the caller.
      gson.toJson(model, osw);
   }
}
