package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;

/**
 * An asynchronous delete whose outcome goes to a {@link DeleteCallback} on the main thread.
 */
public class DeleteRequest<R extends Reference> extends AsyncRequest<R> {

    private final DeleteCallback<R> callback;

    public DeleteRequest(DeleteCallback<R> callback) {
        this.callback = callback;
    }

    @Override
    public void onDone(R ref, UaException exception) {
        EntityEventHandler.callOnDeleted(ref, exception, callback);
    }
}
