/*
 * Implements the read-only sponsor campaign manager by passing each ref and callback straight to
 * the inherited fetch and fetchPage of AbstractManager. AbstractManager also receives the caches,
 * service and executor given to the constructor.
 */
package com.ua.zenvenix.internal.sponsorship;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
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
 * Sponsor campaigns through the shared manager machinery.
 */
public class SponsorcampaignManagerImpl extends AbstractManager<SponsorCampaign> implements SponsorCampaignManager {

    public SponsorcampaignManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<SponsorCampaign> diskCache,
                                      EntityService<SponsorCampaign> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public SponsorCampaign fetchSponsorCampaign(EntityRef<SponsorCampaign> ref) throws UaException {
        // Failures of the inherited fetch reach the caller as UaException.
        return fetch(ref);
    }

    @Override
    public Request fetchSponsorCampaign(EntityRef<SponsorCampaign> ref, FetchCallback<SponsorCampaign> callback) {
        return fetch(ref, callback);
    }

    @Override
    public EntityList<SponsorCampaign> fetchSponsorCampaignList(EntityListRef<SponsorCampaign> ref) throws UaException {
        // Accepts a general EntityListRef, unlike the remote-connection manager, which takes its
        // own list ref type.
        return fetchPage(ref);
    }

    @Override
    public Request fetchSponsorCampaignList(EntityListRef<SponsorCampaign> ref, FetchCallback<EntityList<SponsorCampaign>> callback) {
        // Returns the Request produced by the inherited fetchPage, so the caller holds whatever
        // that method returns for the pending page.
        return fetchPage(ref, callback);
    }
}
