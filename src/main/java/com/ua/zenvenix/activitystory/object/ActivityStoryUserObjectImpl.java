/*
 * Keeps only the user id from the "id" key and turns it into a user reference when asked. The id
 * is the entire parcel form: writeToParcel writes it as a string and the Parcel constructor reads
 * it back.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryUserObject;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

/**
 * A user a story is about, as the server sends it.
 */
public class ActivityStoryUserObjectImpl implements ActivityStoryUserObject {

    @SerializedName("id")
    String id;

    public ActivityStoryUserObjectImpl() {
    }

    @Override
    public ActivityStoryObject.Type getType() {
        return ActivityStoryObject.Type.USER;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public EntityRef<User> getUserRef() {
        // A null id gives null rather than a reference without an id. For id "abc", the builder
        // makes a UserRef with id "abc", and a new one is built on each call.
        return id == null ? null : UserRef.getBuilder().setId(id).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    protected ActivityStoryUserObjectImpl(Parcel in) {
        // The one string read here matches the one string written in writeToParcel.
        id = in.readString();
    }

    public static final Parcelable.Creator<ActivityStoryUserObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryUserObjectImpl>() {
        @Override
        public ActivityStoryUserObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryUserObjectImpl(source);
        }

        @Override
        public ActivityStoryUserObjectImpl[] newArray(int size) {
            return new ActivityStoryUserObjectImpl[size];
        }
    };
}
