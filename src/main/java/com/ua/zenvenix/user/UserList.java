/*
 * Binds the shared entity-list base to users. It names "user" as the JSON key of the entries,
 * wraps a page href in a UserListRef, and leaves parcelling to the base.
 */
package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of users; they are read under the "user" key.
 */
public class UserList extends AbstractEntityList<User, UserListRef> implements Parcelable {

    public UserList() {
        super();
    }

    @Override
    public String getListKey() {
        return "user";
    }

    @Override
    public UserListRef createEntityListRef(String self) {
        return new UserListRef(self);
    }

    private UserList(Parcel in) {
        super(in);
    }

    public static final Creator<UserList> CREATOR = new Creator<UserList>() {
        @Override
        public UserList createFromParcel(Parcel in) {
            return new UserList(in);
        }

        @Override
        public UserList[] newArray(int size) {
            return new UserList[size];
        }
    };
}
