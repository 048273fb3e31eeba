package com.velvadex.mmdk.internal;

import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.Reference;

/**
 * A persistent cache of resources of one type, which also keeps those created, saved or deleted
 * locally until the server has them.
 *
 * @param <T> the type of the cached resources
 */
public interface DiskCache<T> {

    T get(Reference reference);

    PagedCollection<T> getPagedCollection(Reference reference);

    void updateAfterFetch(T entity);

    void updateAfterFetch(PagedCollection<T> entity);

    /**
     * @return the local id of the stored resource.
     */
    long putForCreate(T entity);

    void updateAfterCreate(long localId, T entity);

    void putForSave(T entity);

    void updateAfterSave(T entity);

    void markForDelete(Reference reference);

    void delete(Reference reference);

    /**
     * @return when the resource was stored, in millis since the epoch, or 0 if it is not.
     */
    long getCacheAge(Reference reference);
}
