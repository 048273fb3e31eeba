package com.ua.zenvenix.cache;

import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;

/**
 * A memory cache of resources, keyed by their references' hrefs.
 */
public interface Cache {

    /**
     * @return the cached resource of the reference, or null.
     */
    <T extends Resource> T get(Reference ref);

    /**
     * Stores the resource under its own reference.
     */
    void put(Resource resource);

    /**
     * Stores the resource under the given reference.
     */
    void put(Reference ref, Resource resource);

    /**
     * @return true if a resource was removed.
     */
    boolean remove(Resource resource);

    /**
     * @return true if a resource was removed.
     */
    boolean remove(Reference ref);

    /**
     * @return when the resource was cached, in millis since the epoch, or 0 if it is not.
     */
    long getCacheAge(Reference ref);

    /**
     * Removes every resource.
     */
    void clear();
}
