/*
 * Serves the terms versions by handing each list reference to the shared paging of
 * AbstractManager, which gets the caches, service and executor passed to the constructor. Both
 * forms of getTosCollection are one-line delegations: the blocking one to fetchPage(ref) and the
 * callback one to fetchPage(ref, callback).
 */
package com.ua.zenvenix.premium.tos;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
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
 * Reads the terms through the terms service.
 */
public class TosManagerImpl extends AbstractManager<Tos> implements TosManager {

    public TosManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<Tos> diskCache,
            EntityService<Tos> service, ExecutorService executor) {
        super(cacheSettings, cache, diskCache, service, executor);
    }

    @Override
    public EntityList<Tos> getTosCollection(EntityListRef<Tos> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request getTosCollection(EntityListRef<Tos> ref, FetchCallback<EntityList<Tos>> callback) {
        return fetchPage(ref, callback);
    }
}
