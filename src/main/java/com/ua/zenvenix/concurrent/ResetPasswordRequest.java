/*
 * Async task with no result value; on completion, only the exception is forwarded to the stored
 * callback through EntityEventHandler.
 */
package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.ResetPasswordCallback;
import com.ua.zenvenix.UaException;

public class ResetPasswordRequest extends AsyncRequest<Void> {

    private final ResetPasswordCallback callback;

    public ResetPasswordRequest(ResetPasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDone(Void object, UaException exception) {
        EntityEventHandler.callOnResetPassword(exception, callback);
    }

}
