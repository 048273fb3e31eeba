/*
 * Immutable pair of a default cache policy and a maximum cache age. The policy is checked for null
 * through Precondition at construction. maxCacheAge is stored exactly as given, with no range
 * check, and its unit is not fixed here.
 */
package com.velvadex.mmdk;

import com.velvadex.mmdk.internal.Precondition;

public class CacheSettings {
    private final CachePolicy mDefaultPolicy;
    private final long mMaxCacheAge;

    public CacheSettings(CachePolicy defaultPolicy, long maxCacheAge) {
        this.mDefaultPolicy = Precondition.isNotNull(defaultPolicy);
        this.mMaxCacheAge = maxCacheAge;
    }

    public long getMaxCacheAge() {
        return this.mMaxCacheAge;
    }

    public CachePolicy getDefaultCachePolicy() {
        return this.mDefaultPolicy;
    }
}
