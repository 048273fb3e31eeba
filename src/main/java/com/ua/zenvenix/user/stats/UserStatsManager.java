/*
 * Declares reading a user's statistics by reference, either blocking and throwing UaException on
 * failure, or asynchronously through a callback and Request.
 */
package com.ua.zenvenix.user.stats;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads the statistics of users.
 */
public interface UserStatsManager {

    UserStats fetchUserStats(UserStatsRef statsRef) throws UaException;

    Request fetchUserStats(UserStatsRef statsRef, FetchCallback<UserStats> callback);
}
