/*
 * Supplies the friendship-specific parts of an AbstractEntityList: how a resource URL becomes a
 * FriendshipListRef, the "friendships" list key, and Parcel rebuilding through CREATOR, which
 * calls the private constructor so the base class reads its own parcelled state.
 */
package com.ua.zenvenix.friendship;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

public class FriendshipListImpl extends AbstractEntityList<Friendship, FriendshipListRef> {

    @Override
    protected FriendshipListRef createEntityListRef(String resourceUrl) {
        return new FriendshipListRef(resourceUrl);
    }


    @Override
    protected String getListKey() {
        return "friendships";
    }


    /*
    * Parcelable methods
    */
    public static Parcelable.Creator<FriendshipListImpl> CREATOR = new Parcelable.Creator<FriendshipListImpl>() {
        public FriendshipListImpl createFromParcel(Parcel in) {
            return new FriendshipListImpl(in);
        }

        public FriendshipListImpl[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new FriendshipListImpl[size];
        }
    };

    public FriendshipListImpl() {
    }


    private FriendshipListImpl(Parcel in) {
        super(in);

    }

}
