package com.ua.zenvenix.cache;

/**
 * The default cache policy of a manager and how old a cached copy may be, in millis (-1: no
 * limit).
 */
public class CacheSettings {

    private final CachePolicy defaultPolicy;
    private final long maxCacheAge;

    public CacheSettings(CachePolicy defaultPolicy, long maxCacheAge) {
        if (defaultPolicy == null) {
            throw new NullPointerException("defaultPolicy");
        }
        this.defaultPolicy = defaultPolicy;
        this.maxCacheAge = maxCacheAge;
    }

    public CachePolicy getDefaultCachePolicy() {
        return defaultPolicy;
    }

    /**
     * @return the max age of a cached copy in millis, or -1 for no limit.
     */
    public long getMaxCacheAge() {
        return maxCacheAge;
    }

    /**
     * @param insertedAt when the copy was cached, in millis since the epoch (0: never)
     * @return true if a copy cached at that time is too old to answer.
     */
    public boolean isExpired(long insertedAt) {
        if (insertedAt <= 0) {
            return true;
        }
        return maxCacheAge >= 0 && System.currentTimeMillis() - insertedAt > maxCacheAge;
    }
}
