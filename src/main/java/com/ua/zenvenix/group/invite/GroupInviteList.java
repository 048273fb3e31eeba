/*
 * Supplies AbstractEntityList with the two things specific to invitations: the list key
 * "group_invites" and a GroupInviteListRef built from a self href. It has no fields of its own, so
 * every parcelled value is written and read by AbstractEntityList through the super constructor.
 */
package com.ua.zenvenix.group.invite;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of invitations; they are read under the "group_invites" key.
 */
public class GroupInviteList extends AbstractEntityList<GroupInvite, GroupInviteListRef> implements Parcelable {

    public GroupInviteList() {
        super();
    }

    @Override
    public String getListKey() {
        return "group_invites";
    }

    @Override
    public GroupInviteListRef createEntityListRef(String self) {
        return new GroupInviteListRef(self);
    }

    private GroupInviteList(Parcel in) {
        super(in);
    }

    public static final Creator<GroupInviteList> CREATOR = new Creator<GroupInviteList>() {
        @Override
        public GroupInviteList createFromParcel(Parcel in) {
            return new GroupInviteList(in);
        }

        @Override
        public GroupInviteList[] newArray(int size) {
            return new GroupInviteList[size];
        }
    };
}
