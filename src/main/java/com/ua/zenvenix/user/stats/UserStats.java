package com.ua.zenvenix.user.stats;

import com.ua.zenvenix.Entity;

import java.util.List;

/**
 * A user's statistics: totals by activity type and period, and optionally over all types.
 */
public interface UserStats extends Entity<UserStatsRef> {

    /**
     * @return the totals by activity type and period, never null.
     */
    List<Stats> getStats();

    /**
     * @return the totals over all activity types by period, or null if not asked for.
     */
    List<Stats> getSummaryStats();

    boolean hasSummaryStats();
}
