/*
 * Creates provisions through AbstractManager.create, either blocking or on the shared executor.
 * The callback form wraps the blocking createProvision in a Runnable and reports either the result
 * or the UaException to a CreateRequest through done. The task's Future is stored on that request
 * before the request is returned.
 */
package com.ua.zenvenix.internal.provision;

import com.ua.zenvenix.CreateCallback;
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

public class ProvisionManagerImpl extends AbstractManager<Provision> implements ProvisionManager {

    public ProvisionManagerImpl(CacheSettings cacheSettings, Cache storage, DiskCache<Provision> diskCache, EntityService<Provision> entityService, ExecutorService executor) {
        super(cacheSettings, storage, diskCache, entityService, executor);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Provision createProvision(String devUuid) throws UaException {
        // The entity passed to create carries only the device uuid. The Provision that is returned
        // is whatever super.create produces, not this local object.
        Precondition.isNotNull(devUuid);
        ProvisionImpl pi = new ProvisionImpl(devUuid);
        return super.create(pi);
    }

    /**
     * {@inheritDoc }
     */
    @Override
    public Request createProvision(final String devUuid, final CreateCallback<Provision> callback) {
        final CreateRequest<Provision> req = new CreateRequest<Provision>(callback);

        // The task calls the blocking overload, so both paths share the same precondition and
        // create logic. Only UaException is turned into a done(null, e) call.
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Provision pi = createProvision(devUuid);
                    req.done(pi, null);
                } catch (UaException e) {
                    req.done(null, e);

                }
            }
        });

        // The Future is attached after submit, so the task may already have run done by the time
        // the request holds its Future.
        req.setFuture(future);

        return req;
    }
}
