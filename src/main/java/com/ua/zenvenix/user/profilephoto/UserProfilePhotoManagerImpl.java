/*
 * Serves profile photos by passing every call to the fetch methods of AbstractManager, which
 * receives the cache settings, memory and disk caches, service and executor at construction. The
 * plain and callback fetches use the manager's default cache handling. Only
 * fetchCurrentProfilePhoto forces a network read.
 */
package com.ua.zenvenix.user.profilephoto;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Profile photos through the profile photo service.
 */
public class UserProfilePhotoManagerImpl extends AbstractManager<UserProfilePhoto> implements UserProfilePhotoManager {

    public UserProfilePhotoManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<UserProfilePhoto> diskCache,
            EntityService<UserProfilePhoto> service, ExecutorService executor) {
        super(cacheSettings, cache, diskCache, service, executor);
    }

    @Override
    public UserProfilePhoto fetchUserProfilePhoto(EntityRef<UserProfilePhoto> ref) throws UaException {
        return fetch(ref);
    }

    @Override
    public Request fetchUserProfilePhoto(EntityRef<UserProfilePhoto> ref, FetchCallback<UserProfilePhoto> callback) {
        return fetch(ref, callback);
    }

    @Override
    public UserProfilePhoto fetchCurrentProfilePhoto(EntityRef<UserProfilePhoto> ref) throws UaException {
        // NETWORK_ONLY sends this read to the service even when a cached copy of the photo exists.
        return fetch(ref, CachePolicy.NETWORK_ONLY);
    }
}
