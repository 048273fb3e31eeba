/*
 * Holds the text and mentions of a story comment and carries them through a Parcel. It is built by
 * Gson, or from a text alone. The type is always COMMENT.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStoryCommentObject;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.autocomplete.Mention;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment on a story, as the server sends and takes it.
 */
public class ActivityStoryCommentObjectImpl implements ActivityStoryCommentObject {

    @SerializedName("text")
    String text;
    @SerializedName("mentions")
    List<Mention> mentions;

    public ActivityStoryCommentObjectImpl() {
    }

    @Override
    public ActivityStoryObject.Type getType() {
        return ActivityStoryObject.Type.COMMENT;
    }

    /**
     * Leaves mentions null; only Gson or the Parcel constructor sets them.
     */
    public ActivityStoryCommentObjectImpl(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public List<Mention> getMentions() {
        // Null for a comment built from text alone, or read by Gson without mentions. After a
        // Parcel round trip it is always a list, which is empty if none were written.
        return mentions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        // Written after the text, in the order the Parcel constructor reads it back.
        dest.writeList(mentions);
    }

    protected ActivityStoryCommentObjectImpl(Parcel in) {
        text = in.readString();
        // Always creates a list, so a null mentions list written by writeToParcel comes back empty
        // rather than null. readList needs Mention's loader to rebuild the entries.
        mentions = new ArrayList<>();
        in.readList(mentions, Mention.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryCommentObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryCommentObjectImpl>() {
        @Override
        public ActivityStoryCommentObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryCommentObjectImpl(source);
        }

        @Override
        public ActivityStoryCommentObjectImpl[] newArray(int size) {
            return new ActivityStoryCommentObjectImpl[size];
        }
    };
}
