/*
 * Tells AbstractEntityList what is specific to standings: "group_leaderboard" is the key for the
 * page's entries, and createEntityListRef wraps a self href in a GroupLeaderboardListRef. The
 * class has no fields of its own, so parcelling goes only through AbstractEntityList's constructor
 * and this CREATOR.
 */
package com.ua.zenvenix.group.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of standings; they are read under the "group_leaderboard" key.
 */
public class GroupLeaderboardList extends AbstractEntityList<GroupLeaderboard, GroupLeaderboardListRef> implements Parcelable {

    public GroupLeaderboardList() {
        super();
    }

    @Override
    public String getListKey() {
        return "group_leaderboard";
    }

    @Override
    public GroupLeaderboardListRef createEntityListRef(String self) {
        return new GroupLeaderboardListRef(self);
    }

    private GroupLeaderboardList(Parcel in) {
        super(in);
    }

    public static final Creator<GroupLeaderboardList> CREATOR = new Creator<GroupLeaderboardList>() {
        @Override
        public GroupLeaderboardList createFromParcel(Parcel in) {
            return new GroupLeaderboardList(in);
        }

        @Override
        public GroupLeaderboardList[] newArray(int size) {
            return new GroupLeaderboardList[size];
        }
    };
}
