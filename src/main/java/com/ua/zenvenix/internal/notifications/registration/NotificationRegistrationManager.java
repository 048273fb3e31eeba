/*
 * Thin facade over the inherited AbstractManager operations: each public method forwards to
 * create, fetch, fetchPage, patch or delete. Caching and threading follow whatever the cache, disk
 * cache and executor passed to the constructor provide.
 */
package com.ua.zenvenix.internal.notifications.registration;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Registers this client for push notifications and reads, changes and removes its registrations.
 */
public class NotificationRegistrationManager extends AbstractManager<NotificationRegistration> {

    /**
     * All five collaborators go straight to the superclass; this class keeps no state of its own.
     */
    public NotificationRegistrationManager(CacheSettings cacheSettings, Cache cache, DiskCache<NotificationRegistration> diskCache,
                                           EntityService<NotificationRegistration> service, ExecutorService executorService) {
        super(cacheSettings, cache, diskCache, service, executorService);
    }

    public NotificationRegistration createRegistration(NotificationRegistration registration) throws UaException {
        return create(registration);
    }

    public NotificationRegistration fetchRegistration(NotificationRegistrationRef ref) throws UaException {
        // Takes the specific registration ref type, while update and delete accept any EntityRef
        // of a registration.
        return fetch(ref);
    }

    public EntityList<NotificationRegistration> fetchRegistrationPage(NotificationRegistrationPageRef ref) throws UaException {
        return fetchPage(ref);
    }

    public NotificationRegistration updateRegistration(EntityRef<NotificationRegistration> ref,
                                                       NotificationRegistration registration) throws UaException {
        // The inherited patch takes the entity first and the ref second, the reverse of this
        // method's parameters.
        return patch(registration, ref);
    }

    public void deleteRegistration(EntityRef<NotificationRegistration> ref) throws UaException {
        delete(ref);
    }
}
