package com.ua.zenvenix;

/**
 * Called when an asynchronous create has completed.
 *
 * @param <T> the type of the resulting resource
 */
public interface CreateCallback<T> {

    /**
     * @param entity the result, or null if the create failed
     * @param e the error, or null if the create succeeded
     */
    void onCreated(T entity, UaException e);
}
