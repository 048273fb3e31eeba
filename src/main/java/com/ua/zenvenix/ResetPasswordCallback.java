package com.ua.zenvenix;

/**
 * Called when an asynchronous password reset request has completed.
 */
public interface ResetPasswordCallback {

    /**
     * @param e the error, or null if the reset mail was requested
     */
    void onReset(UaException e);
}
