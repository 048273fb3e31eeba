package com.ua.bratedex.core.features.command.transactions.initiator;

/**
 * Outcome of one command transaction with a Titan device.
 *
 * @param <T> the value the transaction returns; Unit when it returns none
 */
public interface TransactionCallback<T> {

    void onSuccess(T value);

    /**
     * @param status the device's or the link's status code
     * @param msg    what failed
     */
    void onFailure(int status, String msg);

    /**
     * Progress of a long transaction such as a firmware upload, 0 to 100.
     */
    void onProgress(int percentage);
}
