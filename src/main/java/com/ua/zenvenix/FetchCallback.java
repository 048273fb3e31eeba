package com.ua.zenvenix;

/**
 * Called when an asynchronous fetch has completed.
 *
 * @param <T> the type of the resulting resource
 */
public interface FetchCallback<T> {

    /**
     * @param entity the result, or null if the fetch failed
     * @param e the error, or null if the fetch succeeded
     */
    void onFetched(T entity, UaException e);
}
