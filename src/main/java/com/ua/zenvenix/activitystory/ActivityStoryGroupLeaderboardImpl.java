/*
 * Holds a challenge standing's value and rank as Gson reads them from the JSON. Both are boxed, so
 * a missing field stays null rather than zero. The getters turn them into the interface's types,
 * and parcelling keeps the nulls by writing each with writeValue.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A standing in a challenge story, as the server sends it.
 */
public class ActivityStoryGroupLeaderboardImpl implements ActivityStoryGroupLeaderboard {

    @SerializedName("value")
    Double value;
    @SerializedName("rank")
    Integer rank;

    public ActivityStoryGroupLeaderboardImpl() {
    }

    @Override
    public Long getValueLong() {
        // Math.round(double) returns a long, rounding halves up: 12.5 gives 13 and -12.5 gives
        // -12. A missing value stays null.
        return value == null ? null : Math.round(value);
    }

    @Override
    public int getRank() {
        // An absent rank reads as 0.
        return rank == null ? 0 : rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value);
        dest.writeValue(rank);
    }

    protected ActivityStoryGroupLeaderboardImpl(Parcel in) {
        // readValue restores each boxed value or null, in the order writeToParcel wrote them:
        // value, then rank.
        value = (Double) in.readValue(Double.class.getClassLoader());
        rank = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryGroupLeaderboardImpl> CREATOR = new Parcelable.Creator<ActivityStoryGroupLeaderboardImpl>() {
        @Override
        public ActivityStoryGroupLeaderboardImpl createFromParcel(Parcel source) {
            return new ActivityStoryGroupLeaderboardImpl(source);
        }

        @Override
        public ActivityStoryGroupLeaderboardImpl[] newArray(int size) {
            return new ActivityStoryGroupLeaderboardImpl[size];
        }
    };
}
