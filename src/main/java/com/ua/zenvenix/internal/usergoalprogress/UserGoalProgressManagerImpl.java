/*
 * Implements both progress calls by handing the ref to the page fetch of AbstractManager, which is
 * given the cache settings, caches, service and executor from the constructor; no single-entity
 * fetch is exposed.
 */
package com.ua.zenvenix.internal.usergoalprogress;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Goal progress through the shared manager machinery; progress is only ever listed.
 */
public class UserGoalProgressManagerImpl extends AbstractManager<UserGoalProgress> implements UserGoalProgressManager {

    public UserGoalProgressManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<UserGoalProgress> diskCache,
                                       EntityService<UserGoalProgress> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public EntityList<UserGoalProgress> fetchUserGoalProgress(UserGoalProgressListRef ref) throws UaException {
        // Blocking form; it returns the page itself rather than a Request handle.
        return fetchPage(ref);
    }

    @Override
    public Request fetchUserGoalProgress(UserGoalProgressListRef ref, FetchCallback<EntityList<UserGoalProgress>> callback) {
        // Passes the callback straight through and hands back the Request that fetchPage returns.
        return fetchPage(ref, callback);
    }
}
