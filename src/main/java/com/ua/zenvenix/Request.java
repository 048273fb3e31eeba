package com.ua.zenvenix;

/**
 * A handle on an asynchronous operation.
 */
public interface Request {

    /**
     * Cancels the operation; its callback is then told {@link UaException.Code#CLIENT_CANCELED}.
     *
     * @return true if the operation was still running and has been canceled.
     */
    boolean cancel();

    /**
     * @return true if the operation has been canceled.
     */
    boolean isCanceled();

    /**
     * @return true if the operation has finished, successfully or not.
     */
    boolean isDone();
}
