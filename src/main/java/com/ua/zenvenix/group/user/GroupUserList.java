/*
 * Page of memberships whose reading and parcelling live in AbstractEntityList. This subclass
 * supplies the list key and wraps page hrefs into GroupUserListRef objects.
 */
package com.ua.zenvenix.group.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of memberships; they are read under the "group_user" key.
 */
public class GroupUserList extends AbstractEntityList<GroupUser, GroupUserListRef> implements Parcelable {

    public GroupUserList() {
        super();
    }

    @Override
    public String getListKey() {
        return "group_user";
    }

    @Override
    public GroupUserListRef createEntityListRef(String self) {
        // Wraps an href given by the superclass into a GroupUserListRef, which fetchGroupUserList
        // accepts as an EntityListRef.
        return new GroupUserListRef(self);
    }

    private GroupUserList(Parcel in) {
        super(in);
    }

    public static final Creator<GroupUserList> CREATOR = new Creator<GroupUserList>() {
        @Override
        public GroupUserList createFromParcel(Parcel in) {
            return new GroupUserList(in);
        }

        @Override
        public GroupUserList[] newArray(int size) {
            return new GroupUserList[size];
        }
    };
}
