/*
 * Fetches user stats by UserStatsRef, both blocking and with a callback, and leaves all the work
 * to the inherited AbstractManager. That superclass receives the cache settings, memory and disk
 * caches, entity service and executor through the constructor. The blocking method returns the
 * fetched entity or throws UaException. The callback form returns a Request at once from the
 * inherited asynchronous fetch.
 */
package com.ua.zenvenix.user.stats;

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
 * The Manager for fetching user stats entities.
 */
public class UserStatsManagerImpl extends AbstractManager<UserStats> implements UserStatsManager {
    //----------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------
    public UserStatsManagerImpl(CacheSettings cacheSettings, Cache memoryCache, DiskCache<UserStats> diskCache, EntityService<UserStats> entityService, ExecutorService executorService) {
        super(cacheSettings, memoryCache, diskCache, entityService, executorService);
    }
    
    //----------------------------------------------------------------------
    // Synchronous Methods
    //----------------------------------------------------------------------
    /*
        (non-Javadoc)
        @see com.ua.zenvenix.user.stats.UserStatsManager#fetchUserStats(com.ua.zenvenix.user.stats.UserStatsRef)
    */
    @Override
    public UserStats fetchUserStats(UserStatsRef statsRef) throws UaException {
        return fetch(statsRef);
    }

    //----------------------------------------------------------------------
    // Asynchronous Methods
    //----------------------------------------------------------------------
    @Override
    public Request fetchUserStats(UserStatsRef statsRef, FetchCallback<UserStats> callback) {
        // No request or task is built here; the inherited two-argument fetch produces the Request
        // and takes the callback.
        return fetch(statsRef, callback);
    }
}
