package com.velvadex.android.dal;

/**
 * Receives the outcome of a request on the main thread: the data, or the HTTP status when there is
 * none.
 */
public interface ResponseCallback<T> {

    void onDataReceived(T data);

    void onDataError(int responseCode);
}
