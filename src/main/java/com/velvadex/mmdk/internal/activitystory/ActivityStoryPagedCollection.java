/*
 * Holds a page of ActivityStory results and lets it cross an Android Parcel. All parcel writing
 * and reading is delegated to AbstractPagedCollection: writeToParcel calls the superclass, and
 * CREATOR rebuilds an instance through the private Parcel constructor, which hands the Parcel back
 * to the superclass.
 */
package com.velvadex.mmdk.internal.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.ActivityStory;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

/**
 * {@link ActivityStoryPagedCollection} is a Parcelable AbstractPagedCollection for ActivityStories.
 */
public class ActivityStoryPagedCollection extends AbstractPagedCollection<ActivityStory> {
   @Override
   protected String getCollectionKey() {
      // Fixed name identifying this collection's activity story list to the superclass.
      return "activity_stories";
   }

   @Override
   public int describeContents() {

      // Zero means no file descriptors are written into the parcel.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
   }

   /**
    * Gson uses this no-argument constructor when the paged collection parser builds an instance.
    */
   public ActivityStoryPagedCollection() {
   }

   private ActivityStoryPagedCollection(Parcel in) {
      super(in);
   }

   /**
    * Android finds this static field by name when unparceling; newArray supplies correctly typed
    * arrays.
    */
   public static Parcelable.Creator<ActivityStoryPagedCollection> CREATOR = new Parcelable.Creator<ActivityStoryPagedCollection>() {
      @Override
      public ActivityStoryPagedCollection createFromParcel(Parcel source) {
         return new ActivityStoryPagedCollection(source);
      }

      @Override
      public ActivityStoryPagedCollection[] newArray(int size) {
         return new ActivityStoryPagedCollection[size];
      }
   };
}
