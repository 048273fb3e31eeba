/*
 * Holds a group that acts in a story as Gson reads it: its id, name, data field and criteria. The
 * type is fixed to GROUP rather than read from the JSON. A group reference is built from the id on
 * demand. All four fields travel through a Parcel in one fixed order.
 */
package com.ua.zenvenix.activitystory.actor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitystory.ActivityStoryActor;
import com.ua.zenvenix.activitystory.ActivityStoryGroupActor;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.group.Group;
import com.ua.zenvenix.group.GroupRef;
import com.ua.zenvenix.group.objective.Criteria;
import com.ua.zenvenix.group.objective.CriteriaImpl;

/**
 * A group that is the actor of a story, as the server sends it.
 */
public class ActivityStoryGroupActorImpl implements ActivityStoryGroupActor {

    @SerializedName("id")
    String id;
    @SerializedName("name")
    String name;
    @SerializedName("data_field")
    DataField dataField;
    @SerializedName("criteria")
    CriteriaImpl criteria;

    public ActivityStoryGroupActorImpl() {
    }

    @Override
    public ActivityStoryActor.Type getType() {
        // Always GROUP, whatever the JSON says, because no type field is read into this class.
        return ActivityStoryActor.Type.GROUP;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public EntityRef<Group> getRef() {
        // Builds a new GroupRef from the id on each call. It returns null when the id is missing,
        // so callers must check before using it.
        return id == null ? null : GroupRef.getBuilder().setId(id).build();
    }

    @Override
    public DataField getDataField() {
        return dataField;
    }

    @Override
    public Criteria getCriteria() {
        return criteria;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // dataField and criteria are written as nullable Parcelables after the two strings. The
        // Parcel constructor must read them in this same order: id, name, dataField, criteria.
        dest.writeParcelable(dataField, flags);
        dest.writeParcelable(criteria, flags);
    }

    protected ActivityStoryGroupActorImpl(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Each nested object is read with its own class's loader so its CREATOR can be found; a
        // null that was written comes back as null.
        dataField = in.readParcelable(DataField.class.getClassLoader());
        criteria = in.readParcelable(CriteriaImpl.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryGroupActorImpl> CREATOR = new Parcelable.Creator<ActivityStoryGroupActorImpl>() {
        @Override
        public ActivityStoryGroupActorImpl createFromParcel(Parcel source) {
            return new ActivityStoryGroupActorImpl(source);
        }

        @Override
        public ActivityStoryGroupActorImpl[] newArray(int size) {
            return new ActivityStoryGroupActorImpl[size];
        }
    };
}
