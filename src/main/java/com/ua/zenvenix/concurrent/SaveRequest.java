package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;

/**
 * An asynchronous save whose outcome goes to a {@link SaveCallback} on the main thread.
 */
public class SaveRequest<T> extends AsyncRequest<T> {

    private final SaveCallback<T> callback;

    public SaveRequest(SaveCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onDone(T object, UaException exception) {
        EntityEventHandler.callOnSaved(object, exception, callback);
    }
}
