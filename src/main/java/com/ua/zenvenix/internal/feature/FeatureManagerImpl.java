/*
 * Reads pages of server-enabled features by passing each list ref to AbstractManager.fetchPage,
 * either blocking and throwing UaException or through a callback that yields a Request. The
 * caches, service and executor are only forwarded to the superclass, and no single-feature fetch
 * is exposed.
 */
package com.ua.zenvenix.internal.feature;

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
 * Feature lists through the shared manager machinery; single features are not fetched.
 */
public class FeatureManagerImpl extends AbstractManager<Feature> implements FeatureManager {

    public FeatureManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<Feature> diskCache,
                              EntityService<Feature> service, ExecutorService executorService) {
        // Nothing is stored here; all caching and threading rules belong to the superclass.
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public EntityList<Feature> fetchFeatureList(FeatureListRef ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchFeatureList(FeatureListRef ref, FetchCallback<EntityList<Feature>> callback) {
        return fetchPage(ref, callback);
    }
}
