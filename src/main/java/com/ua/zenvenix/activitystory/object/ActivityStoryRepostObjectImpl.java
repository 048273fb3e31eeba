/*
 * Extends the status object with the id of the story being shared and, once set, the full story
 * that id points to. The three-argument constructor builds an outgoing repost. Gson fills storyId
 * from "story_id", and because originalStory is transient, Gson skips it. Parceling writes the
 * status fields through the superclass first, then the story id, then the original story.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStory;
import com.ua.zenvenix.activitystory.ActivityStoryImpl;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryRepostObject;
import com.ua.zenvenix.privacy.Privacy;

/**
 * A story shared again, as the server sends and takes it.
 */
public class ActivityStoryRepostObjectImpl extends ActivityStoryStatusObjectImpl implements ActivityStoryRepostObject {

    @SerializedName("story_id")
    String storyId;

    /** Set by the manager after a repost; never sent. */
    transient ActivityStory originalStory;

    public ActivityStoryRepostObjectImpl() {
    }

    public ActivityStoryRepostObjectImpl(String storyId, String text, Privacy privacy) {
        super(text, privacy);
        // The superclass constructor sets text and privacy, leaving mentions and originalStory
        // null.
        this.storyId = storyId;
    }

    @Override
    public Type getType() {
        // Overrides the STATUS type the superclass reports, so callers that switch on the type
        // treat this object as a repost.
        return ActivityStoryObject.Type.REPOST;
    }

    @Override
    public String getStoryId() {
        return storyId;
    }

    @Override
    public ActivityStory getOriginalStory() {
        return originalStory;
    }

    public void setOriginalStory(ActivityStory originalStory) {
        this.originalStory = originalStory;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first because the Parcel constructor calls super(in) before it
        // reads storyId.
        super.writeToParcel(dest, flags);
        dest.writeString(storyId);
        // Unlike the JSON form, the parcel does carry the original story, and it is null if
        // setOriginalStory was never called.
        dest.writeParcelable(originalStory, flags);
    }

    protected ActivityStoryRepostObjectImpl(Parcel in) {
        super(in);
        storyId = in.readString();
        // The ActivityStoryImpl class loader resolves the story's concrete class, and the reads
        // follow the write order exactly.
        originalStory = in.readParcelable(ActivityStoryImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryRepostObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryRepostObjectImpl>() {
        @Override
        public ActivityStoryRepostObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryRepostObjectImpl(source);
        }

        @Override
        public ActivityStoryRepostObjectImpl[] newArray(int size) {
            return new ActivityStoryRepostObjectImpl[size];
        }
    };
}
