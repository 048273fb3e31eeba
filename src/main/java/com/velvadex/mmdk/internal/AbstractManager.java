/*
 * Reads resources and pages of resources for the MMDK managers, choosing between the memory cache,
 * the disk cache and the EntityService by the default cache policy in CacheSettings.
 * fetch(Reference) and fetchPage(PagedCollectionRef) run on the calling thread: under a
 * cache-first policy they return a usable cached copy, and otherwise they ask the service and
 * store what it returns. The callback variants submit that same work to the executor and post the
 * result or the MmdkError to the main thread through one Handler. Subclasses may reshape each page
 * the service returns in onPostServiceFetchPage before it is cached.
 */
package com.velvadex.mmdk.internal;

import android.os.Handler;
import android.os.Looper;

import com.velvadex.mmdk.CachePolicy;
import com.velvadex.mmdk.CacheSettings;
import com.velvadex.mmdk.FetchCallback;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.PagedCollectionRef;
import com.velvadex.mmdk.Reference;
import com.velvadex.mmdk.Request;
import com.velvadex.mmdk.Resource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Base of the managers of the MMDK: reads resources through the service, answering from the
 * memory and disk caches as the default cache policy allows.
 *
 * @param <T> the type of the resources
 */
public abstract class AbstractManager<T extends Resource> {

    protected final CacheSettings cacheSettings;
    protected final Cache memCache;
    protected final DiskCache<T> diskCache;
    protected final EntityService<T> service;
    protected final ExecutorService executor;

    /**
     * Built on the main looper, so callbacks run on the main thread whichever thread created the
     * manager.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected AbstractManager(CacheSettings cacheSettings, Cache memCache, DiskCache<T> diskCache,
            EntityService<T> service, ExecutorService executor) {
        this.cacheSettings = cacheSettings;
        this.memCache = memCache;
        this.diskCache = diskCache;
        this.service = service;
        this.executor = executor;
    }

    /**
     * Treats the cache's value as the time the entry was stored, where 0 or less means absent and
     * a negative max age means no limit. Example: with a max age of 60000, an entry stored 30000
     * ms ago is fresh and one stored 90000 ms ago is stale.
     */
    private boolean fresh(long insertedAt) {
        long maxAge = cacheSettings.getMaxCacheAge();
        return insertedAt > 0 && (maxAge < 0 || System.currentTimeMillis() - insertedAt <= maxAge);
    }

    /**
     * NETWORK_ONLY, NETWORK_ELSE_CACHE and NETWORK_AND_CACHE go straight to the service.
     */
    private boolean cacheFirst() {
        CachePolicy policy = cacheSettings.getDefaultCachePolicy();
        return policy == CachePolicy.CACHE_ELSE_NETWORK || policy == CachePolicy.CACHE_ONLY
                || policy == CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE || policy == CachePolicy.CACHE_THEN_NETWORK;
    }

    /**
     * Under CACHE_ONLY_IGNORE_MAX_AGE a stale entry still counts, as long as one exists.
     */
    private boolean usable(long insertedAt) {
        return fresh(insertedAt) || (insertedAt > 0
                && cacheSettings.getDefaultCachePolicy() == CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE);
    }

    @SuppressWarnings("unchecked")
    protected T fetch(Reference ref) throws MmdkError {
        // A null reference skips both caches and goes to the service.
        if (cacheFirst() && ref != null) {
            if (memCache != null && usable(memCache.getCacheAge(ref))) {
                // The cast assumes the memory cache holds a resource of this manager's type under
                // the reference.
                T cached = (T) memCache.get(ref);
                if (cached != null) {
                    return cached;
                }
            }
            if (diskCache != null && usable(diskCache.getCacheAge(ref))) {
                T cached = diskCache.get(ref);
                if (cached != null) {
                    return cached;
                }
            }
            // Under CACHE_ONLY or CACHE_ONLY_IGNORE_MAX_AGE a miss returns null instead of asking
            // the server, while the other cache-first policies fall through.
            if (!cacheSettings.getDefaultCachePolicy().checkNetwork()) {
                return null;
            }
        }
        // A null result from the service is returned as it is and stored in neither cache.
        T fetched = service.fetch(ref);
        if (fetched != null) {
            if (memCache != null) {
                memCache.put(fetched);
            }
            if (diskCache != null) {
                diskCache.updateAfterFetch(fetched);
            }
        }
        return fetched;
    }

    protected PagedCollection<T> fetchPage(PagedCollectionRef<T> ref) throws MmdkError {
        // Pages are looked up in the disk cache only, never in memory.
        if (cacheFirst() && ref != null && diskCache != null && usable(diskCache.getCacheAge(ref))) {
            PagedCollection<T> cached = diskCache.getPagedCollection(ref);
            if (cached != null) {
                return cached;
            }
        }
        // Only the two cache-only policies fail checkNetwork, so a page miss under them returns
        // null.
        if (!cacheSettings.getDefaultCachePolicy().checkNetwork()) {
            return null;
        }
        // The hook runs before caching, so the disk cache stores the reshaped page.
        PagedCollection<T> page = onPostServiceFetchPage(service.fetchPage(ref));
        if (page != null && diskCache != null) {
            diskCache.updateAfterFetch(page);
        }
        return page;
    }

    protected Request fetchPage(final PagedCollectionRef<T> ref, final FetchCallback<PagedCollection<T>> callback) {
        // Only MmdkError is caught and handed to the callback.
        final Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                PagedCollection<T> page = null;
                MmdkError error = null;
                try {
                    page = fetchPage(ref);
                } catch (MmdkError e) {
                    error = e;
                }
                deliver(callback, page, error);
            }
        });
        return new FutureRequest(future);
    }

    protected Request fetch(final Reference ref, final FetchCallback<T> callback) {
        final Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                T resource = null;
                MmdkError error = null;
                try {
                    resource = fetch(ref);
                } catch (MmdkError e) {
                    error = e;
                }
                deliver(callback, resource, error);
            }
        });
        return new FutureRequest(future);
    }

    /**
     * Example: under CACHE_ONLY a miss posts null for both the resource and the error.
     */
    private <R extends Resource> void deliver(final FetchCallback<R> callback, final R resource, final MmdkError error) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFetched(resource, error);
            }
        });
    }

    /**
     * Called with each page the service answered with, before it is cached and returned.
     *
     * @return the page to keep.
     */
    protected PagedCollection<T> onPostServiceFetchPage(PagedCollection<T> page) throws MmdkError {
        // By default the page is kept unchanged.
        return page;
    }

    /**
     * A request of work running on the executor.
     */
    private static final class FutureRequest implements Request {

        private final Future<?> future;

        FutureRequest(Future<?> future) {
            this.future = future;
        }

        @Override
        public String toString() {
            // isDone is also true after the work is cancelled or throws.
            return future.isDone() ? "done" : "running";
        }
    }
}
