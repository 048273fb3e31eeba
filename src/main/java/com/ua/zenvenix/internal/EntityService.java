package com.ua.zenvenix.internal;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;

/**
 * The operations a resource's remote store offers. Each call blocks until the server answered.
 *
 * @param <T> the type of the resource
 */
public interface EntityService<T> {

    /**
     * Creates the resource and returns the server's version of it.
     */
    T create(T object) throws UaException;

    /**
     * Fetches the referenced resource.
     */
    T fetch(Reference ref) throws UaException;

    /**
     * Fetches a page of resources.
     */
    EntityList<T> fetchPage(EntityListRef<T> ref) throws UaException;

    /**
     * Replaces the resource and returns the server's version of it.
     */
    T save(T object) throws UaException;

    /**
     * Sends the set fields of the object to the referenced resource; returns the server's version,
     * or the object itself when the server answers without a body.
     */
    T patch(T object, Reference ref) throws UaException;

    /**
     * Deletes the referenced resource.
     */
    void delete(Reference ref) throws UaException;
}
