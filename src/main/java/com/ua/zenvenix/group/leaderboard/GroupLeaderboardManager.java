/*
 * Declares the two ways to read one page of standings: a blocking call that returns the page or
 * throws UaException, and a call that takes a FetchCallback and returns a Request.
 */
package com.ua.zenvenix.group.leaderboard;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/**
 * Reads the standings of group objectives.
 */
public interface GroupLeaderboardManager {

    EntityList<GroupLeaderboard> fetchGroupLeaderboardList(EntityListRef<GroupLeaderboard> ref) throws UaException;

    Request fetchGroupLeaderboardList(EntityListRef<GroupLeaderboard> ref, FetchCallback<EntityList<GroupLeaderboard>> callback);
}
