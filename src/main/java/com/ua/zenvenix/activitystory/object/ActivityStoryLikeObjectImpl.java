/*
 * Reports the LIKE type and keeps no fields, so its parcel form is empty: writeToParcel writes no
 * bytes and the Parcel constructor reads none.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.activitystory.ActivityStoryObject;

/**
 * A like of a story; it carries nothing but its type.
 */
public class ActivityStoryLikeObjectImpl implements ActivityStoryObject {

    public ActivityStoryLikeObjectImpl() {
    }

    @Override
    public ActivityStoryObject.Type getType() {
        return ActivityStoryObject.Type.LIKE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, because the class alone identifies the object when CREATOR rebuilds it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, matching the empty writeToParcel; a field added later must be written and
     * read in both places.
     */
    protected ActivityStoryLikeObjectImpl(Parcel in) {
    }

    public static final Parcelable.Creator<ActivityStoryLikeObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryLikeObjectImpl>() {
        @Override
        public ActivityStoryLikeObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryLikeObjectImpl(source);
        }

        @Override
        public ActivityStoryLikeObjectImpl[] newArray(int size) {
            return new ActivityStoryLikeObjectImpl[size];
        }
    };
}
