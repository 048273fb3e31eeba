/*
 * Keeps the full activity type list after its first successful fetch, along with a map from id to
 * type, and answers single lookups from the map before asking the server. The list fetch is
 * synchronized, so only one thread loads it. Single fetches lock only around map access, so the
 * network call itself runs without the lock. Each callback method runs its blocking counterpart on
 * the executor and reports the result or the UaException through a FetchRequest that also holds
 * the task's Future.
 */
package com.ua.zenvenix.activitytype;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.FetchRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.LinkListRef;
import com.ua.zenvenix.internal.Precondition;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Activity types through the activity type service. The whole list is read once and kept; single
 * types are answered from it, and read from the server only when missing from it.
 */
public class ActivityTypeManagerImpl extends AbstractManager<ActivityType> implements ActivityTypeManager {

    private static final String ACTIVITY_TYPES = "/v7.1/activity_type/";

    /**
     * Guarded by this object's lock in every read and write shown here. The list fetch fills it,
     * and so does each single fetch it could not answer.
     */
    private final Map<String, ActivityType> byId = new HashMap<>();
    /**
     * Null until the first list fetch succeeds, and never reset afterwards, so the list is fetched
     * from the server at most once.
     */
    private volatile EntityList<ActivityType> all;

    public ActivityTypeManagerImpl(CacheSettings cacheSettings, Cache cache, DiskCache<ActivityType> diskCache,
            EntityService<ActivityType> service, ExecutorService executor) {
        super(cacheSettings, cache, diskCache, service, executor);
    }

    @Override
    public synchronized EntityList<ActivityType> fetchActivityTypeList() throws UaException {
        // A failed fetch throws before all is set, so the next call tries again.
        if (all == null) {
            EntityList<ActivityType> list = fetchPage(new LinkListRef<ActivityType>(ACTIVITY_TYPES));
            for (ActivityType type : list.getAll()) {
                // Types without a self reference stay in the returned list but are left out of the
                // map.
                if (type.getRef() != null) {
                    byId.put(type.getRef().getId(), type);
                }
            }
            all = list;
        }
        return all;
    }

    @Override
    public Request fetchActivityTypeList(FetchCallback<EntityList<ActivityType>> callback) {
        final FetchRequest<EntityList<ActivityType>> request = new FetchRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only a UaException turns into a failed callback; any other exception ends
                    // the task without calling done.
                    request.done(fetchActivityTypeList(), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    @Override
    public ActivityType fetchActivityType(EntityRef<ActivityType> ref) throws UaException {
        Precondition.isNotNull(ref, "ref");
        // The lock covers only the map read, so the slower fetch below does not block other
        // callers.
        synchronized (this) {
            ActivityType known = byId.get(ref.getId());
            if (known != null) {
                return known;
            }
        }
        // Two threads missing the same id can both fetch it, and the later put replaces the
        // earlier entry.
        ActivityType type = fetch(ref);
        if (type != null) {
            synchronized (this) {
                // Keyed by the ref's id, the same id the list fetch uses, so later lookups find
                // it; a null result is not stored and will be fetched again.
                byId.put(ref.getId(), type);
            }
        }
        return type;
    }

    @Override
    public Request fetchActivityType(final EntityRef<ActivityType> ref, FetchCallback<ActivityType> callback) {
        final FetchRequest<ActivityType> request = new FetchRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(fetchActivityType(ref), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }
}
