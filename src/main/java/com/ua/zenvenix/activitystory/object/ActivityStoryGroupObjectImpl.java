/*
 * Holds a group id and a data field filled by Gson, and builds a group reference from the id when
 * asked. getRef only forwards to getGroupRef, so both return null when the id is missing.
 * Parceling writes the id and then the data field, and the Parcel constructor reads them back in
 * that order.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStoryGroupObject;
import com.ua.zenvenix.activitystory.ActivityStoryObject;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupRef;

/**
 * A group a story is about, as the server sends it.
 */
public class ActivityStoryGroupObjectImpl implements ActivityStoryGroupObject {

    @SerializedName("id")
    String id;
    @SerializedName("data_field")
    DataField dataField;

    public ActivityStoryGroupObjectImpl() {
    }

    @Override
    public ActivityStoryObject.Type getType() {
        return ActivityStoryObject.Type.GROUP;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public EntityRef<Group> getGroupRef() {
        // The reference is built from the current id on each call instead of being stored. A null
        // id gives null rather than a reference with no id. For id "42" the result is a GroupRef
        // whose id is "42".
        return id == null ? null : GroupRef.getBuilder().setId(id).build();
    }

    @Override
    public EntityRef<Group> getRef() {
        return getGroupRef();
    }

    @Override
    public DataField getDataField() {
        return dataField;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(dataField, flags);
    }

    protected ActivityStoryGroupObjectImpl(Parcel in) {
        id = in.readString();
        // The reads must match the order in writeToParcel, and the DataField class loader lets
        // readParcelable resolve the concrete data field class.
        dataField = in.readParcelable(DataField.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryGroupObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryGroupObjectImpl>() {
        @Override
        public ActivityStoryGroupObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryGroupObjectImpl(source);
        }

        @Override
        public ActivityStoryGroupObjectImpl[] newArray(int size) {
            return new ActivityStoryGroupObjectImpl[size];
        }
    };
}
