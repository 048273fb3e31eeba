package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;

/**
 * An asynchronous fetch whose outcome goes to a {@link FetchCallback} on the main thread.
 */
public class FetchRequest<T> extends AsyncRequest<T> {

    private final FetchCallback<T> callback;

    public FetchRequest(FetchCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onDone(T object, UaException exception) {
        EntityEventHandler.callOnFetched(object, exception, callback);
    }
}
