/*
 * A page of activity types built on AbstractEntityList. The superclass reads entries under the key
 * from getListKey and makes the page's reference through createEntityListRef, and parceling is
 * left entirely to it.
 */
package com.ua.zenvenix.activitytype;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.LinkListRef;

/**
 * A page of activity types; they are read under the "activity_types" key.
 */
public class ActivityTypeList extends AbstractEntityList<ActivityType, LinkListRef<ActivityType>> implements Parcelable {

    public ActivityTypeList() {
        super();
    }

    @Override
    public String getListKey() {
        return "activity_types";
    }

    @Override
    public LinkListRef<ActivityType> createEntityListRef(String self) {
        // Wraps the given self href in a link-based list reference.
        return new LinkListRef<>(self);
    }

    private ActivityTypeList(Parcel in) {
        // All parceled state belongs to the superclass, so this class adds nothing to read.
        super(in);
    }

    public static final Creator<ActivityTypeList> CREATOR = new Creator<ActivityTypeList>() {
        @Override
        public ActivityTypeList createFromParcel(Parcel in) {
            return new ActivityTypeList(in);
        }

        @Override
        public ActivityTypeList[] newArray(int size) {
            return new ActivityTypeList[size];
        }
    };
}
