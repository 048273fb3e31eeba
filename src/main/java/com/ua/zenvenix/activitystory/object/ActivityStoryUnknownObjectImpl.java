/*
 * Reports the UNKNOWN type and holds no state, so Gson ignores every key of such an object. Its
 * parcel form is empty: writeToParcel writes nothing and the Parcel constructor reads nothing,
 * which keeps the two in step.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.activitystory.ActivityStoryObject;

/**
 * An object of a kind this SDK does not know; it carries nothing but its type.
 */
public class ActivityStoryUnknownObjectImpl implements ActivityStoryObject {

    public ActivityStoryUnknownObjectImpl() {
    }

    @Override
    public ActivityStoryObject.Type getType() {
        return ActivityStoryObject.Type.UNKNOWN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Anything the server sent for this object is already gone, since there is no field to keep
     * it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, matching writeToParcel; both must change together if a field is ever added.
     */
    protected ActivityStoryUnknownObjectImpl(Parcel in) {
    }

    public static final Parcelable.Creator<ActivityStoryUnknownObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryUnknownObjectImpl>() {
        @Override
        public ActivityStoryUnknownObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryUnknownObjectImpl(source);
        }

        @Override
        public ActivityStoryUnknownObjectImpl[] newArray(int size) {
            return new ActivityStoryUnknownObjectImpl[size];
        }
    };
}
