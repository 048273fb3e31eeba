/*
 * Tells whether an activity story workout object came from a Garmin source, judged only by its
 * source name.
 */
package com.velvadex.android.activity.feed.model;

import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityStoryWorkoutObjectExtKt {
   @NotNull
   private static final String GARMIN_WORKOUT = "Garmin";

   // Case-insensitive match of "Garmin" in the workout's source name
   public static final boolean isGarmin(@Nullable ActivityStoryWorkoutObject object) {
      // A null object or a null source name gives false; for example, a source name of "GARMIN
      // connect" gives true and "Polar" gives false.
      if (object != null) {
         String sourceName = object.getSourceName();
         if (sourceName != null && StringsKt.contains(sourceName, "Garmin", true)) {
            return true;
         }
      }

      return false;
   }
}
