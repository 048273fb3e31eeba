/*
 * Answers the brand challenge manager calls by handing each to AbstractManager, which is given the
 * cache settings, memory and disk caches, the entity service and the executor. Single challenges
 * go through fetch and pages through fetchPage. The callback form returns the Request that
 * fetchPage gives back.
 */
package com.ua.zenvenix.internal.brandchallenge;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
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
 * Brand challenges through the shared manager machinery.
 */
public class BrandChallengeManagerImpl extends AbstractManager<BrandChallenge> implements BrandChallengeManager {

    public BrandChallengeManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<BrandChallenge> diskCache,
                                     EntityService<BrandChallenge> service, ExecutorService executorService) {
        // All five collaborators pass through unchanged; this class keeps no state of its own.
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public BrandChallenge fetchChallenge(EntityRef<BrandChallenge> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public EntityList<BrandChallenge> fetchChallengeList(BrandChallengeListRef ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchChallengeList(BrandChallengeListRef ref, FetchCallback<EntityList<BrandChallenge>> callback) {
        return fetchPage(ref, callback);
    }
}
