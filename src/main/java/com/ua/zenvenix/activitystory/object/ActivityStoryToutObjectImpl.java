/*
 * Holds the subtype of an activity-story tout and always reports its type as TOUT. Gson fills it
 * from the "subtype" JSON key, or it is rebuilt from a Parcel through CREATOR. The Parcel
 * constructor reads exactly the one value that writeToParcel writes, so the two must change
 * together.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.activitystory.ActivityStoryToutObject;

public class ActivityStoryToutObjectImpl implements ActivityStoryToutObject {

    @SerializedName("subtype") protected Subtype subtype;

    public ActivityStoryToutObjectImpl() {

    }

    public ActivityStoryToutObjectImpl(Parcel in) {
        // readValue pairs with the writeValue call in writeToParcel, which tags the value's kind,
        // so a null subtype comes back as null.
        subtype = (Subtype)in.readValue(Subtype.class.getClassLoader());
    }

    @Override
    public Subtype getSubtype() {
        return subtype;
    }

    @Override
    public void setSubtype(Subtype subtype) {
        this.subtype = subtype;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subtype);
    }

    public static Parcelable.Creator<ActivityStoryToutObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryToutObjectImpl>() {
        @Override
        public ActivityStoryToutObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryToutObjectImpl(source);
        }

        @Override
        public ActivityStoryToutObjectImpl[] newArray(int size) {
            return new ActivityStoryToutObjectImpl[size];
        }
    };

    @Override
    public ActivityStoryObject.Type getType() {
        return ActivityStoryObject.Type.TOUT;
    }
}
