/*
 * Holds a leaderboard result and an end time that Gson fills from the "result" and "end_time"
 * keys, and hands them out with the GROUP_LEADERBOARD type, which is fixed. It also passes between
 * components as a Parcelable. writeToParcel writes the result and then the end time, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.ua.zenvenix.activitystory.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboard;
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboardImpl;
import com.ua.zenvenix.activitystory.ActivityStoryGroupLeaderboardObject;
import com.ua.zenvenix.activitystory.ActivityStoryObject;

import java.util.Date;

/**
 * A standing in a challenge, as the server sends it.
 */
public class ActivityStoryGroupLeaderboardObjectImpl implements ActivityStoryGroupLeaderboardObject {

    @SerializedName("result")
    ActivityStoryGroupLeaderboardImpl result;
    @SerializedName("end_time")
    Date endTime;

    public ActivityStoryGroupLeaderboardObjectImpl() {
    }

    @Override
    public ActivityStoryObject.Type getType() {
        return ActivityStoryObject.Type.GROUP_LEADERBOARD;
    }

    @Override
    public ActivityStoryGroupLeaderboard getResult() {
        return result;
    }

    @Override
    public Date getEndTime() {
        return endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the concrete class with the data, and a null result is written
        // and read back as null.
        dest.writeParcelable(result, flags);
        // writeValue stores the Date as a Serializable value and also accepts null, so a missing
        // end time survives the round trip.
        dest.writeValue(endTime);
    }

    protected ActivityStoryGroupLeaderboardObjectImpl(Parcel in) {
        // Reads must follow the write order in writeToParcel, and the concrete leaderboard class
        // loader lets readParcelable find its CREATOR.
        result = in.readParcelable(ActivityStoryGroupLeaderboardImpl.class.getClassLoader());
        endTime = (Date) in.readValue(Date.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryGroupLeaderboardObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryGroupLeaderboardObjectImpl>() {
        @Override
        public ActivityStoryGroupLeaderboardObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryGroupLeaderboardObjectImpl(source);
        }

        @Override
        public ActivityStoryGroupLeaderboardObjectImpl[] newArray(int size) {
            return new ActivityStoryGroupLeaderboardObjectImpl[size];
        }
    };
}
