package com.ua.zenvenix;

/**
 * Called when an asynchronous delete has completed.
 *
 * @param <R> the type of reference to the deleted resource
 */
public interface DeleteCallback<R extends Reference> {

    /**
     * @param ref the reference of the resource that was deleted
     * @param e the error, or null if the delete succeeded
     */
    void onDeleted(R ref, UaException e);
}
