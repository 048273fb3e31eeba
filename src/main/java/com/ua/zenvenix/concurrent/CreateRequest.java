package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.UaException;

/**
 * An asynchronous create whose outcome goes to a {@link CreateCallback} on the main thread.
 */
public class CreateRequest<T> extends AsyncRequest<T> {

    private final CreateCallback<T> callback;

    public CreateRequest(CreateCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onDone(T object, UaException exception) {
        EntityEventHandler.callOnCreated(object, exception, callback);
    }
}
