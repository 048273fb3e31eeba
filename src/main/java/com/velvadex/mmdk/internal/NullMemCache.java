/*
 * Cache that keeps nothing: get always misses with null, both removes report false, and
 * getCacheAge returns 0, which the Cache contract defines as not cached.
 */
package com.velvadex.mmdk.internal;

import com.velvadex.mmdk.Reference;
import com.velvadex.mmdk.Resource;

/**
 * Version of the cache that does not do anything.
 */
public class NullMemCache implements Cache {

    public <R extends Reference,T extends Resource<R>> T get(R ref) {
        return null;
    }

    public void put(Resource entity) {
    }

    public boolean remove(Resource entity) {
        return false;
    }

    public boolean remove(Reference reference) {
        return false;
    }

    public long getCacheAge(Reference reference) {
        return 0L;
    }
}
