package com.velvadex.mmdk;

import android.os.Parcelable;

import java.util.List;

/**
 * Weekly stats for one user, both as a list and as a summary.
 */
public interface UserStats extends Parcelable, Entity {

    /**
     * Gets the week stats
     * @return the week stats
     */
    public List<Stats> getStats();

    /**
     * Gets the summary week stats
     * @return the summary week stats
     */
    public List<Stats> getSummaryStats();

    /**
     * Points back to the user these stats belong to.
     */
    public EntityRef<User> getUserRef();
}
