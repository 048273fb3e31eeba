/*
 * Holds the place a story was posted to as a type and an id. Gson fills the fields through their
 * serialized names, or code builds them directly with the two-argument constructor. Android then
 * carries the object between components as a Parcelable.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where a story was posted to, as the server sends and takes it.
 */
public class ActivityStoryTargetImpl implements ActivityStoryTarget {

    @SerializedName("type")
    ActivityStoryTarget.Type type;
    @SerializedName("id")
    String id;

    /**
     * Lets Gson create the object before it sets fields by name; both fields stay null until the
     * JSON provides them.
     */
    public ActivityStoryTargetImpl() {
    }

    public ActivityStoryTargetImpl(ActivityStoryTarget.Type type, String id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public ActivityStoryTarget.Type getType() {
        return type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in CREATOR must match this write order: type first, then id. Change both
        // together. writeValue also accepts a null type.
        dest.writeValue(type);
        dest.writeString(id);
    }

    public static final Parcelable.Creator<ActivityStoryTargetImpl> CREATOR = new Parcelable.Creator<ActivityStoryTargetImpl>() {
        @Override
        public ActivityStoryTargetImpl createFromParcel(Parcel source) {
            // Reads the fields back in the order writeToParcel wrote them.
            return new ActivityStoryTargetImpl(
                    (ActivityStoryTarget.Type) source.readValue(ActivityStoryTarget.Type.class.getClassLoader()),
                    source.readString());
        }

        @Override
        public ActivityStoryTargetImpl[] newArray(int size) {
            return new ActivityStoryTargetImpl[size];
        }
    };
}
