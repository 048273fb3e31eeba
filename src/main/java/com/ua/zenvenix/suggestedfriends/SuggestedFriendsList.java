/*
 * Binds the shared entity-list base to suggestion entries. The base is told which JSON key holds
 * the entries and how to turn a page href into a SuggestedFriendsListRef, and parcelling is left
 * wholly to the base.
 */
package com.ua.zenvenix.suggestedfriends;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of suggested friends; they are read under the "suggested_friends" key.
 */
public class SuggestedFriendsList extends AbstractEntityList<SuggestedFriends, SuggestedFriendsListRef> implements Parcelable {

    public SuggestedFriendsList() {
        super();
    }

    @Override
    public String getListKey() {
        return "suggested_friends";
    }

    @Override
    public SuggestedFriendsListRef createEntityListRef(String self) {
        return new SuggestedFriendsListRef(self);
    }

    private SuggestedFriendsList(Parcel in) {
        super(in);
    }

    public static final Creator<SuggestedFriendsList> CREATOR = new Creator<SuggestedFriendsList>() {
        @Override
        public SuggestedFriendsList createFromParcel(Parcel in) {
            return new SuggestedFriendsList(in);
        }

        @Override
        public SuggestedFriendsList[] newArray(int size) {
            return new SuggestedFriendsList[size];
        }
    };
}
