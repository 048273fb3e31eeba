/*
 * Keeps resources in an Android LruCache, keyed by the href of their reference, or by its id when
 * the href is null. Each resource is stored with the time it was put. Every method first turns the
 * reference into that key. A null reference or null key counts as a miss: get returns null, remove
 * returns false, getCacheAge returns 0 and put stores nothing.
 */
package com.ua.zenvenix.cache;

import android.util.LruCache;

import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;

/**
 * A memory cache holding up to a fixed number of resources, dropping the least recently used.
 */
public class MemCache implements Cache {

    private static final class Entry {
        final Resource resource;
        /**
         * Millis since the epoch at put; getCacheAge returns it for comparison against a max age
         * such as CacheSettings.isExpired applies.
         */
        final long insertedAt;

        Entry(Resource resource, long insertedAt) {
            this.resource = resource;
            this.insertedAt = insertedAt;
        }
    }

    private final LruCache<String, Entry> entries;

    public MemCache(int maxSize) {
        // The default LruCache sizeOf counts each entry as 1, so maxSize is a count of resources,
        // and a put beyond it evicts the least recently used.
        entries = new LruCache<>(maxSize);
    }

    private static String key(Reference ref) {
        if (ref == null) {
            return null;
        }
        return ref.getHref() != null ? ref.getHref() : ref.getId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Resource> T get(Reference ref) {
        String key = key(ref);
        if (key == null) {
            return null;
        }
        Entry entry = entries.get(key);
        // The cast is unchecked, so asking for the wrong type fails with ClassCastException where
        // the caller assigns the result.
        return entry == null ? null : (T) entry.resource;
    }

    @Override
    public void put(Resource resource) {
        if (resource != null) {
            put(resource.getRef(), resource);
        }
    }

    @Override
    public void put(Reference ref, Resource resource) {
        String key = key(ref);
        if (key != null && resource != null) {
            entries.put(key, new Entry(resource, System.currentTimeMillis()));
        }
    }

    @Override
    public boolean remove(Resource resource) {
        return resource != null && remove(resource.getRef());
    }

    @Override
    public boolean remove(Reference ref) {
        String key = key(ref);
        return key != null && entries.remove(key) != null;
    }

    @Override
    public long getCacheAge(Reference ref) {
        String key = key(ref);
        if (key == null) {
            return 0;
        }
        // entries.get also marks the entry as recently used, so reading its age delays its
        // eviction.
        Entry entry = entries.get(key);
        return entry == null ? 0 : entry.insertedAt;
    }

    @Override
    public void clear() {
        entries.evictAll();
    }
}
