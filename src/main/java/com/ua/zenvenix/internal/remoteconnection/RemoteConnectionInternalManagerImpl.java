/*
 * Implements each remote-connection operation as a one-line call to the matching inherited
 * AbstractManager method: create, fetchPage or delete, in blocking and callback forms. The caches,
 * entity service and executor given to the constructor go straight to AbstractManager. Any caching
 * or threading behaviour therefore comes from there and from the service passed in.
 */
package com.ua.zenvenix.internal.remoteconnection;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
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
 * Remote connections through the shared manager machinery.
 */
public class RemoteConnectionInternalManagerImpl extends AbstractManager<RemoteConnectionInternal> implements RemoteConnectionInternalManager {

    public RemoteConnectionInternalManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<RemoteConnectionInternal> diskCache,
                                               EntityService<RemoteConnectionInternal> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    @Override
    public RemoteConnectionInternal createRemoteConnectionInternal(RemoteConnectionInternal connection) throws UaException {
        return create(connection);
    }

    @Override
    public Request createRemoteConnectionInternal(RemoteConnectionInternal connection, CreateCallback<RemoteConnectionInternal> callback) {
        return create(connection, callback);
    }

    @Override
    public EntityList<RemoteConnectionInternal> fetchRemoteConnectionInternalList(RemoteConnectionInternalListRef ref) throws UaException {
        // Only pages of connections can be fetched here; this manager has no single-connection
        // fetch.
        return fetchPage(ref);
    }

    @Override
    public Request fetchRemoteConnectionInternalList(RemoteConnectionInternalListRef ref, FetchCallback<EntityList<RemoteConnectionInternal>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public void deleteRemoteConnectionInternal(EntityRef<RemoteConnectionInternal> ref) throws UaException {
        // The blocking delete returns nothing, so a failure shows up only as a UaException.
        delete(ref);
    }

    @Override
    public Request deleteRemoteConnectionInternal(EntityRef<RemoteConnectionInternal> ref, DeleteCallback<EntityRef<RemoteConnectionInternal>> callback) {
        // The callback is typed with the deleted ref, so on completion it receives a ref rather
        // than an entity.
        return delete(ref, callback);
    }
}
