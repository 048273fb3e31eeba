package com.ua.zenvenix.cache;

/**
 * Where a fetch takes its answer from: the caches, the server, or both.
 */
public enum CachePolicy {
    /** Only the server answers; the answer is stored in the caches. */
    NETWORK_ONLY,
    /** Only a cached copy younger than the max cache age answers. */
    CACHE_ONLY,
    /** Any cached copy answers, however old. */
    CACHE_ONLY_IGNORE_MAX_AGE,
    /** A cached copy younger than the max cache age answers, otherwise the server. */
    CACHE_ELSE_NETWORK,
    /** The server answers; if it cannot be reached, any cached copy does. */
    NETWORK_ELSE_CACHE,
    /** A cached copy answers at once, then the server's answer follows. */
    CACHE_THEN_NETWORK,
    /** The server answers and the caches are updated with its answer. */
    NETWORK_AND_CACHE;

    /**
     * @return true if this policy may answer from a cache.
     */
    public boolean checkCache() {
        return this != NETWORK_ONLY && this != NETWORK_AND_CACHE;
    }

    /**
     * @return true if this policy may ask the server.
     */
    public boolean checkNetwork() {
        return this != CACHE_ONLY && this != CACHE_ONLY_IGNORE_MAX_AGE;
    }
}
