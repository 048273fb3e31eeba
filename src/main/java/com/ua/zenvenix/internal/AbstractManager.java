/*
 * Fetches resolve through the memory cache, then the disk cache, then the service, in the order
 * the cache policy picks, and each service result is written back into the caches. Creates, saves
 * and deletes first mark the disk row as pending, then call the service, then record its answer,
 * so a failing call leaves the pending mark behind. Each asynchronous method submits its blocking
 * twin to the executor and turns any UaException or RuntimeException into an error on the returned
 * request. The fields are final and shared by all calls and threads.
 */
package com.ua.zenvenix.internal;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.concurrent.DeleteRequest;
import com.ua.zenvenix.concurrent.FetchRequest;
import com.ua.zenvenix.concurrent.SaveRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Base of the resource managers. Fetches go through the memory cache, the disk cache and the
 * service as the cache policy says; writes go to the service and keep both caches in step. Each
 * blocking call has an asynchronous twin that runs it on the executor and reports through a
 * callback. Either cache may be null.
 *
 * @param <T> the type of the managed resource
 */
public abstract class AbstractManager<T> {

    protected final CacheSettings cacheSettings;
    protected final Cache memCache;
    protected final DiskCache<T> diskCache;
    protected final EntityService<T> service;
    /**
     * memCache and diskCache may be null and every use checks them; service and executor are used
     * without checks, the executor only by the asynchronous methods.
     */
    protected final ExecutorService executor;

    @SuppressWarnings("unchecked")
    public AbstractManager(CacheSettings cacheSettings, Cache memCache, DiskCache diskCache,
                           EntityService<T> service, ExecutorService executor) {
        Precondition.isNotNull(cacheSettings, "cacheSettings");
        this.cacheSettings = cacheSettings;
        this.memCache = memCache;
        // The raw DiskCache is cast without checking its type argument.
        this.diskCache = (DiskCache<T>) diskCache;
        this.service = service;
        this.executor = executor;
    }

    // ---------------------------------------------------------------------------------------
    // Fetch
    // ---------------------------------------------------------------------------------------

    protected T fetch(Reference ref) throws UaException {
        return fetch(ref, cacheSettings.getDefaultCachePolicy());
    }

    /**
     * @return the resource, or null if the policy allows only the caches and they miss.
     */
    protected T fetch(Reference ref, CachePolicy cachePolicy) throws UaException {
        Precondition.isNotNull(ref, "ref");
        // A null policy falls back to the default one.
        CachePolicy policy = cachePolicy != null ? cachePolicy : cacheSettings.getDefaultCachePolicy();
        switch (policy) {
            // Honors the maximum age; returns null on a miss without calling the service.
            case CACHE_ONLY:
                return fromCache(ref, false);
            case CACHE_ONLY_IGNORE_MAX_AGE:
                return fromCache(ref, true);
            // These two policies behave alike here: a fresh cached copy, or else the service.
            case CACHE_ELSE_NETWORK:
            case CACHE_THEN_NETWORK: {
                T cached = fromCache(ref, false);
                return cached != null ? cached : fetchFromNetwork(ref);
            }
            // Only a network failure falls back; other UaExceptions propagate. The fallback
            // ignores the maximum age, and on a miss the original network error is rethrown.
            case NETWORK_ELSE_CACHE:
                try {
                    return fetchFromNetwork(ref);
                } catch (UaNetworkFailedException e) {
                    T cached = fromCache(ref, true);
                    if (cached == null) {
                        throw e;
                    }
                    return cached;
                }
            // These policies always call the service, and fetchFromNetwork still writes the result
            // to both caches.
            case NETWORK_ONLY:
            case NETWORK_AND_CACHE:
            default:
                return fetchFromNetwork(ref);
        }
    }

    protected Request fetch(Reference ref, FetchCallback<T> callback) {
        return fetch(ref, cacheSettings.getDefaultCachePolicy(), callback);
    }

    protected Request fetch(final Reference ref, final CachePolicy cachePolicy, FetchCallback<T> callback) {
        final FetchRequest<T> request = new FetchRequest<>(callback);
        // Results and errors reach the caller only through request.done; a RuntimeException is
        // wrapped so the callback sees one error type.
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(fetch(ref, cachePolicy), null);
                } catch (UaException e) {
                    request.done(null, e);
                } catch (RuntimeException e) {
                    request.done(null, new UaException(e.getMessage(), e));
                }
            }
        });
        // Ties the request to the task, so the caller's request can reach the running task.
        request.setFuture(future);
        return request;
    }

    @SuppressWarnings("unchecked")
    private T fromCache(Reference ref, boolean ignoreMaxAge) {
        if (memCache != null) {
            long age = memCache.getCacheAge(ref);
            // An age of 0 means no entry. With ignoreMaxAge set, any stored entry counts, however
            // old.
            if (age > 0 && (ignoreMaxAge || !cacheSettings.isExpired(age))) {
                Object cached = memCache.get(ref);
                if (cached != null) {
                    return (T) cached;
                }
            }
        }
        if (diskCache != null) {
            long age = diskCache.getCacheAge(ref);
            // No zero-age guard here: a missing row makes get return null anyway.
            if (ignoreMaxAge || !cacheSettings.isExpired(age)) {
                T cached = diskCache.get(ref);
                if (cached != null) {
                    // A disk hit is copied into memory so the next fetch stops at the first cache.
                    putInMemCache(ref, cached);
                    return cached;
                }
            }
        }
        return null;
    }

    private T fetchFromNetwork(Reference ref) throws UaException {
        T entity = service.fetch(ref);
        if (entity != null) {
            // The ref is used only when the entity has no ref of its own.
            putInMemCache(ref, entity);
            if (diskCache != null) {
                diskCache.updateAfterFetch(entity);
            }
        }
        return entity;
    }

    // ---------------------------------------------------------------------------------------
    // Fetch page
    // ---------------------------------------------------------------------------------------

    protected EntityList<T> fetchPage(EntityListRef<T> ref) throws UaException {
        return fetchPage(ref, cacheSettings.getDefaultCachePolicy());
    }

    /**
     * @return the page, or null if the policy allows only the caches and they miss.
     */
    protected EntityList<T> fetchPage(EntityListRef<T> ref, CachePolicy cachePolicy) throws UaException {
        // Unlike fetch, a null ref is not rejected: pageFromCache returns null for it and the
        // service receives it as is.
        CachePolicy policy = cachePolicy != null ? cachePolicy : cacheSettings.getDefaultCachePolicy();
        switch (policy) {
            case CACHE_ONLY:
                return pageFromCache(ref, false);
            case CACHE_ONLY_IGNORE_MAX_AGE:
                return pageFromCache(ref, true);
            case CACHE_ELSE_NETWORK:
            case CACHE_THEN_NETWORK: {
                EntityList<T> cached = pageFromCache(ref, false);
                return cached != null ? cached : fetchPageFromNetwork(ref);
            }
            case NETWORK_ELSE_CACHE:
                try {
                    return fetchPageFromNetwork(ref);
                } catch (UaNetworkFailedException e) {
                    EntityList<T> cached = pageFromCache(ref, true);
                    if (cached == null) {
                        throw e;
                    }
                    return cached;
                }
            case NETWORK_ONLY:
            case NETWORK_AND_CACHE:
            default:
                return fetchPageFromNetwork(ref);
        }
    }

    protected Request fetchPage(EntityListRef<T> ref, FetchCallback<EntityList<T>> callback) {
        return fetchPage(ref, cacheSettings.getDefaultCachePolicy(), callback);
    }

    protected Request fetchPage(final EntityListRef<T> ref, final CachePolicy cachePolicy,
                                FetchCallback<EntityList<T>> callback) {
        final FetchRequest<EntityList<T>> request = new FetchRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(fetchPage(ref, cachePolicy), null);
                } catch (UaException e) {
                    request.done(null, e);
                } catch (RuntimeException e) {
                    request.done(null, new UaException(e.getMessage(), e));
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    @SuppressWarnings("unchecked")
    private EntityList<T> pageFromCache(EntityListRef<T> ref, boolean ignoreMaxAge) {
        if (ref == null) {
            return null;
        }
        if (memCache != null) {
            long age = memCache.getCacheAge(ref);
            if (age > 0 && (ignoreMaxAge || !cacheSettings.isExpired(age))) {
                Object cached = memCache.get(ref);
                // A memory entry that is not a page is skipped and the disk cache is tried.
                if (cached instanceof EntityList) {
                    return (EntityList<T>) cached;
                }
            }
        }
        if (diskCache != null) {
            long age = diskCache.getCacheAge(ref);
            if (ignoreMaxAge || !cacheSettings.isExpired(age)) {
                EntityList<T> cached = diskCache.getList(ref);
                if (cached != null) {
                    if (memCache != null) {
                        // A disk hit is copied into memory under the page ref.
                        memCache.put(ref, cached);
                    }
                    return cached;
                }
            }
        }
        return null;
    }

    private EntityList<T> fetchPageFromNetwork(EntityListRef<T> ref) throws UaException {
        EntityList<T> list = service.fetchPage(ref);
        // A page fetched with a null ref is returned but cached nowhere.
        if (list != null && ref != null) {
            if (memCache != null) {
                memCache.put(ref, list);
            }
            if (diskCache != null) {
                diskCache.updateAfterFetch(ref, list);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------------------------------
    // Create
    // ---------------------------------------------------------------------------------------

    protected T create(T entity) throws UaException {
        Precondition.isNotNull(entity, "entity");
        // Stays -1 without a disk cache, which updateAfterCreate then treats as no local row.
        long localId = -1;
        if (diskCache != null) {
            localId = diskCache.putForCreate(entity);
        }
        // If the service throws, the pending-create row stays in the disk cache.
        T created = service.create(entity);
        if (diskCache != null) {
            diskCache.updateAfterCreate(localId, created);
        }
        // Without a passed ref, the result reaches memory only if it carries a ref of its own.
        putInMemCache(null, created);
        return created;
    }

    protected Request create(final T entity, CreateCallback<T> callback) {
        final CreateRequest<T> request = new CreateRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(create(entity), null);
                } catch (UaException e) {
                    request.done(null, e);
                } catch (RuntimeException e) {
                    request.done(null, new UaException(e.getMessage(), e));
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    // ---------------------------------------------------------------------------------------
    // Save
    // ---------------------------------------------------------------------------------------

    protected T update(T entity) throws UaException {
        Precondition.isNotNull(entity, "entity");
        if (diskCache != null) {
            // If save throws, the row keeps its pending-save state with the local edit.
            diskCache.putForSave(entity);
        }
        T saved = service.save(entity);
        if (diskCache != null) {
            diskCache.updateAfterSave(saved);
        }
        // The saved resource is put in memory under its own ref.
        putInMemCache(null, saved);
        return saved;
    }

    protected Request update(final T entity, SaveCallback<T> callback) {
        final SaveRequest<T> request = new SaveRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(update(entity), null);
                } catch (UaException e) {
                    request.done(null, e);
                } catch (RuntimeException e) {
                    request.done(null, new UaException(e.getMessage(), e));
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    protected T save(T entity) throws UaException {
        // save and update are the same operation.
        return update(entity);
    }

    protected Request save(T entity, SaveCallback<T> callback) {
        return update(entity, callback);
    }

    // ---------------------------------------------------------------------------------------
    // Patch
    // ---------------------------------------------------------------------------------------

    /**
     * Sends the set fields of the object to the referenced resource.
     */
    protected T patch(T entity, Reference ref) throws UaException {
        Precondition.isNotNull(entity, "entity");
        Precondition.isNotNull(ref, "ref");
        // The service result is compared by identity below, so whether it returns the argument or
        // a new object matters.
        T patched = service.patch(entity, ref);
        if (memCache != null) {
            // The patch object may hold only some fields, so a cached copy is dropped rather than
            // replaced by it.
            memCache.remove(ref);
        }
        // A distinct result is treated as the server's full copy and stored in both caches; if the
        // service handed back the patch object itself, the disk row is dropped instead, as that
        // object may hold only some fields.
        if (patched != entity) {
            putInMemCache(ref, patched);
            if (diskCache != null && patched != null) {
                diskCache.updateAfterSave(patched);
            }
        } else if (diskCache != null) {
            diskCache.delete(ref);
        }
        return patched;
    }

    protected Request patch(final T entity, final Reference ref, CreateCallback<T> callback) {
        // Patch reports through a create callback and request.
        final CreateRequest<T> request = new CreateRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(patch(entity, ref), null);
                } catch (UaException e) {
                    request.done(null, e);
                } catch (RuntimeException e) {
                    request.done(null, new UaException(e.getMessage(), e));
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    // ---------------------------------------------------------------------------------------
    // Delete
    // ---------------------------------------------------------------------------------------

    protected void delete(Reference ref) throws UaException {
        Precondition.isNotNull(ref, "ref");
        if (diskCache != null) {
            // Marking first makes the disk cache hide the entity while the server call runs; if
            // the call throws, the row stays marked and keeps reading as a miss.
            diskCache.markForDelete(ref);
        }
        service.delete(ref);
        if (diskCache != null) {
            diskCache.delete(ref);
        }
        // The memory entry is removed only after the service delete succeeds, so a failed delete
        // leaves it readable there.
        if (memCache != null) {
            memCache.remove(ref);
        }
    }

    protected <R extends Reference> Request delete(final R ref, DeleteCallback<R> callback) {
        final DeleteRequest<R> request = new DeleteRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    delete(ref);
                    // On success the callback receives the same ref that was deleted.
                    request.done(ref, null);
                } catch (UaException e) {
                    request.done(null, e);
                } catch (RuntimeException e) {
                    request.done(null, new UaException(e.getMessage(), e));
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    private void putInMemCache(Reference ref, T entity) {
        // Non-Resource entities are never held in memory.
        if (memCache == null || !(entity instanceof Resource)) {
            return;
        }
        Resource resource = (Resource) entity;
        if (resource.getRef() != null) {
            // The resource's own ref wins; the passed ref is only a fallback for a resource
            // without one.
            memCache.put(resource);
        } else if (ref != null) {
            memCache.put(ref, resource);
        }
    }
}
