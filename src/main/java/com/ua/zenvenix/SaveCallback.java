package com.ua.zenvenix;

/**
 * Called when an asynchronous save has completed.
 *
 * @param <T> the type of the resulting resource
 */
public interface SaveCallback<T> {

    /**
     * @param entity the result, or null if the save failed
     * @param e the error, or null if the save succeeded
     */
    void onSaved(T entity, UaException e);
}
