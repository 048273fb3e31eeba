package com.jalrino.android.sdk;

/**
 * Hears the outcome of an API call; the error is a message.
 */
public interface ApiCallback {
    void onSuccess();

    void onError(String error);
}
