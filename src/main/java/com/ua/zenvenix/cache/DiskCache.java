package com.ua.zenvenix.cache;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.Reference;

/**
 * A persistent cache of entities of one type, which also keeps the ones created, saved or deleted
 * locally until the server has them.
 *
 * @param <T> the type of the cached entities
 */
public interface DiskCache<T> {

    /**
     * @return the cached entity of the reference, or null.
     */
    T get(Reference ref);

    /**
     * @return the cached page of the list reference, or null.
     */
    EntityList<T> getList(Reference ref);

    /**
     * @return when the entity or page was cached, in millis since the epoch, or 0 if it is not.
     */
    long getCacheAge(Reference ref);

    /**
     * Stores an entity the server has just answered with.
     */
    void updateAfterFetch(T entity);

    /**
     * Stores a page the server has just answered with.
     */
    void updateAfterFetch(Reference ref, EntityList<T> list);

    /**
     * Stores an entity about to be created on the server.
     *
     * @return the local id of the stored entity.
     */
    long putForCreate(T entity);

    /**
     * Replaces the locally created entity with the server's copy.
     */
    void updateAfterCreate(long localId, T entity);

    /**
     * Stores an entity about to be saved to the server.
     */
    void putForSave(T entity);

    /**
     * Stores the server's copy of a saved entity.
     */
    void updateAfterSave(T entity);

    /**
     * Marks the entity as to be deleted from the server.
     */
    void markForDelete(Reference ref);

    /**
     * Removes the entity.
     */
    void delete(Reference ref);
}
