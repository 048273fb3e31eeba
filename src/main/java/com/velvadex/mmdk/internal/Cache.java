package com.velvadex.mmdk.internal;

import com.velvadex.mmdk.Reference;
import com.velvadex.mmdk.Resource;

/**
 * Simple cache interface
 */
public interface Cache {

    /**
     * Gets a resource from the cache.
     */
    <R extends Reference, T extends Resource<R>> T get(R ref);

    /**
     * Stores a resource object in the cache.
     */
    void put(Resource resource);

    /**
     * Removes a resource from the cache.
     * @param resource the resource to remove.
     * @return true if the resource was removed.
     */
    boolean remove(Resource resource);

    /**
     * Removes a resource from the cache.
     * @param reference the reference to the resource to remove.
     * @return true if the resource was removed.
     */
    boolean remove(Reference reference);

    /**
     * Gets the age of an entity in the cache.
     * @param reference the reference to the resource.
     * @return the time in millis since epoch when this resource was inserted in the cache, or 0 if not cached.
     */
    long getCacheAge(Reference reference);
}
