package com.ua.zenvenix.activitystory;

import android.os.Parcelable;

/**
 * The leaderboard view of a user.
 *
 */
public interface ActivityStoryGroupLeaderboard extends Parcelable {

    /**
     * Returns the leaderboard value for the user.
     */
    public Long getValueLong();


    /**
     * Returns the rank of the user.
     */
    public int getRank();
}
