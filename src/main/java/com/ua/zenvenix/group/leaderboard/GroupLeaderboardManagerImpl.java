/*
 * Implements both leaderboard reads by handing the list ref to AbstractManager's fetchPage, in its
 * blocking or its callback form. All request handling therefore happens in AbstractManager.
 */
package com.ua.zenvenix.group.leaderboard;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Standings through the group leaderboard service.
 */
public class GroupLeaderboardManagerImpl extends AbstractManager<GroupLeaderboard> implements GroupLeaderboardManager {

    public GroupLeaderboardManagerImpl(CacheSettings cacheSettings, EntityService<GroupLeaderboard> service, ExecutorService executor) {
        // Passes null in the position where GroupManagerImpl passes a Cache, and null for the
        // third argument, as the other group managers do.
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public EntityList<GroupLeaderboard> fetchGroupLeaderboardList(EntityListRef<GroupLeaderboard> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchGroupLeaderboardList(EntityListRef<GroupLeaderboard> ref, FetchCallback<EntityList<GroupLeaderboard>> callback) {
        return fetchPage(ref, callback);
    }
}
