/*
 * Gives AbstractEntityList the two things specific to groups: the list key and a way to turn a
 * self href into a GroupListRef. The class has no fields of its own, so parcelling is left
 * entirely to AbstractEntityList through the super constructor.
 */
package com.ua.zenvenix.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of groups; they are read under the "group" key.
 */
public class GroupList extends AbstractEntityList<Group, GroupListRef> implements Parcelable {

    public GroupList() {
        super();
    }

    @Override
    public String getListKey() {
        return "group";
    }

    @Override
    public GroupListRef createEntityListRef(String self) {
        return new GroupListRef(self);
    }

    private GroupList(Parcel in) {
        super(in);
    }

    public static final Creator<GroupList> CREATOR = new Creator<GroupList>() {
        @Override
        public GroupList createFromParcel(Parcel in) {
            return new GroupList(in);
        }

        @Override
        public GroupList[] newArray(int size) {
            return new GroupList[size];
        }
    };
}
