/*
 * Exposes gear brand list fetching by passing both an asynchronous and a blocking call straight to
 * the inherited fetchPage. fetchPage works with the cache settings, caches, entity service and
 * executor given to the constructor.
 */
package com.ua.zenvenix.gear.brand;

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

public class GearBrandManagerImpl extends AbstractManager<GearBrand> implements GearBrandManager {

    public GearBrandManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<GearBrand> diskCache, EntityService<GearBrand> entityService, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, entityService, executorService);
    }

    /**
     * This is the asynchronous variant: the page reaches the callback, and the returned Request
     * comes from fetchPage.
     */
    @Override
    public Request fetchGearBrand(EntityListRef<GearBrand> ref, FetchCallback<EntityList<GearBrand>> callback) {
        return fetchPage(ref, callback);
    }

    /**
     * This is the blocking variant: the page is returned directly, and failures surface as
     * UaException.
     */
    @Override
    public EntityList<GearBrand> fetchGearBrandList(EntityListRef<GearBrand> ref) throws UaException {
        return fetchPage(ref);
    }
}
