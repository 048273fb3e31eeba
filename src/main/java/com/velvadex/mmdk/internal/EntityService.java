package com.velvadex.mmdk.internal;

import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.PagedCollectionRef;
import com.velvadex.mmdk.Reference;
import com.velvadex.mmdk.Resource;

/**
 * EntityService is an interface that defines the APIs that any entity service should support.
 *
 * @param <T> the Entity type
 */
public interface EntityService<T extends Resource> {
    /**
     * Creates an entity object in the repository (server by default)
     * and returns the new version from the repository.
     * @param object the entity to create.
     * @return the entity created.
     * @throws MmdkError
     */
    T create(T object) throws MmdkError;

    /**
     * Fetches an entity from the repository (server by default)
     * and returns the new version from the repository.
     * @return the instance requested.
     * @throws MmdkError
     */
    T fetch(Reference reference) throws MmdkError;

    /**
     * Fetches a page of a collection from the repository (server by default)
     * and returns the new version from the repository.
     * @return the instance requested.
     * @throws MmdkError
     */
    PagedCollection<T> fetchPage(PagedCollectionRef<T> reference) throws MmdkError;

    /**
     * Saves an entity object in the repository (server by default)
     * and returns the new version from the repository.
     * @param object the entity to update.
     * @return the updated entity from the repository (server by default)
     * @throws MmdkError
     */
    T save(T object) throws MmdkError;

    /**
     * Deletes an entity object from the server.
     * @param reference the reference to the entity to delete.
     * @throws MmdkError
     */
    void delete(Reference reference) throws MmdkError;

}
