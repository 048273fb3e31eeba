/*
 * Holds one member's standing as Gson fills it: rank and value are plain fields, while the member
 * and the entry's own identity are links read through getLink. Missing data becomes a default only
 * when read: no rank gives 0, and no value gives null from both value getters. Rank and value are
 * parcelled with writeValue after ApiTransferObject's state, so null values come back as null.
 */
package com.ua.zenvenix.group.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

/**
 * A standing as the server sends it; the member comes as the "user" link.
 */
public class GroupLeaderboardImpl extends ApiTransferObject implements GroupLeaderboard {

    @SerializedName("rank")
    Integer rank;
    @SerializedName("value")
    Double value;

    public GroupLeaderboardImpl() {
    }

    @Override
    public EntityRef<GroupLeaderboard> getRef() {
        Link self = getLink("self");
        return self == null ? null : new LinkEntityRef<GroupLeaderboard>(self.getId(), self.getHref());
    }

    @Override
    public EntityRef<User> getUserRef() {
        Link user = getLink("user");
        return user == null ? null : new UserRef(user.getId(), user.getHref());
    }

    @Override
    public int getRank() {
        // 0 lies outside the ranks that start from 1, so it marks a missing rank.
        return rank == null ? 0 : rank;
    }

    @Override
    public Long getValueLong() {
        // Math.round rounds halves upward, so 12.5 gives 13 and -2.5 gives -2, and a NaN value
        // gives 0.
        return value == null ? null : Math.round(value);
    }

    @Override
    public Double getValueDouble() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in the same order as the Parcel constructor reads: rank, then value.
        dest.writeValue(rank);
        dest.writeValue(value);
    }

    private GroupLeaderboardImpl(Parcel in) {
        super(in);
        rank = (Integer) in.readValue(Integer.class.getClassLoader());
        value = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupLeaderboardImpl> CREATOR = new Parcelable.Creator<GroupLeaderboardImpl>() {
        @Override
        public GroupLeaderboardImpl createFromParcel(Parcel source) {
            return new GroupLeaderboardImpl(source);
        }

        @Override
        public GroupLeaderboardImpl[] newArray(int size) {
            return new GroupLeaderboardImpl[size];
        }
    };
}
