/*
 * Lists and deletes the signed-in user's connections by passing a fixed collection path or a given
 * reference to the shared manager base. The list request uses the NETWORK_ONLY policy, so the
 * cache settings given here don't affect it.
 */
package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.LinkListRef;

import java.util.concurrent.ExecutorService;

/**
 * Connections through the remote connection service.
 */
public class RemoteConnectionManagerImpl extends AbstractManager<RemoteConnection> implements RemoteConnectionManager {

    private static final String REMOTE_CONNECTIONS = "/v7.1/remoteconnection/";

    public RemoteConnectionManagerImpl(CacheSettings cacheSettings, EntityService<RemoteConnection> service, ExecutorService executor) {
        // Only the cache settings, service and executor are supplied, and the base's second and
        // third parameters are passed as null.
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public EntityList<RemoteConnection> fetchRemoteConnectionList() throws UaException {
        // NETWORK_ONLY makes every call go to the server instead of returning a cached page.
        return fetchPage(new LinkListRef<RemoteConnection>(REMOTE_CONNECTIONS), CachePolicy.NETWORK_ONLY);
    }

    @Override
    public void deleteRemoteConnection(EntityRef<RemoteConnection> ref) throws UaException {
        // The reference alone decides what is deleted, and this method checks nothing before it.
        delete(ref);
    }
}
