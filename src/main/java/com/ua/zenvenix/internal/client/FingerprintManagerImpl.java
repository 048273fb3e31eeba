/*
 * Creates and fetches fingerprints by delegating to AbstractManager's create, fetch and fetchPage,
 * which work with the supplied caches, service and executor. The blocking createFingerprint checks
 * its four inputs and assembles a FingerprintImpl. The callback overload runs that same blocking
 * method on the executor and reports back through a CreateRequest. The fetch methods pass straight
 * through, in both blocking and callback forms.
 */
package com.ua.zenvenix.internal.client;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class FingerprintManagerImpl extends AbstractManager<Fingerprint> implements FingerprintManager {

    public FingerprintManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache diskCache,
                              EntityService<Fingerprint> service, ExecutorService executor) {
        super(cacheSettings, cache, diskCache, service, executor);
    }

    @Override
    public Fingerprint createFingerprint(Campaign campaign,
                                                   String userAgent,
                                                   String language,
                                                   String resolution) throws UaException {

        Precondition.isNotNull(campaign, "campaign");
        Precondition.isNotNull(userAgent, "userAgent");
        Precondition.isNotNull(language, "language");
        Precondition.isNotNull(resolution, "resolution");

        // Only campaign, user agent, language and resolution are set here. The os and browser
        // fields and their versions stay null on the new entity.
        FingerprintImpl fingerprint = new FingerprintImpl();

        fingerprint.setCampaign(campaign);
        fingerprint.setUserAgent(userAgent);
        fingerprint.setLanguage(language);
        fingerprint.setResolution(resolution);

        return create(fingerprint);
    }

    @Override
    public Request fetchFingerprintList(EntityListRef<Fingerprint> entityRef, FetchCallback<EntityList<Fingerprint>> cb) {
        return fetchPage(entityRef, cb);
    }

    @Override
    public Request fetchFingerprint(EntityRef<Fingerprint> entityRef, FetchCallback<Fingerprint> cb) {
        return fetch(entityRef, cb);
    }

    @Override
    public Request createFingerprint(final Campaign campaign,
                                            final String userAgent,
                                            final String language,
                                            final String resolution,
                                         CreateCallback<Fingerprint> cb) {

        // The request wraps the callback. The task below finishes it with either the created
        // fingerprint or the UaException, never both, and the Future is attached to the request
        // before it is returned.
        final CreateRequest<Fingerprint> request = new CreateRequest<>(cb);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reuses the blocking overload, so the null checks and the creation run on the
                    // executor thread, not on the caller's.
                    Fingerprint response = createFingerprint(campaign, userAgent, language, resolution);
                    request.done(response, null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    @Override
    public Fingerprint fetchFingerprint(EntityRef<Fingerprint> fingerprintEntityRef) throws UaException {
        return fetch(fingerprintEntityRef);
    }

    @Override
    public EntityList<Fingerprint> fetchFingerprintList(EntityListRef<Fingerprint> fingerprintEntityListRef) throws UaException {
        return fetchPage(fingerprintEntityListRef);
    }


}
