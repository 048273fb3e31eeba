package com.ua.zenvenix.concurrent;

import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

import java.util.concurrent.Future;

/**
 * A request whose work runs on an executor. The manager attaches the task's {@link Future} with
 * {@link #setFuture(Future)} and reports the outcome once with {@link #done(Object, UaException)};
 * a canceled request reports {@link UaException.Code#CLIENT_CANCELED} instead of the outcome.
 *
 * @param <T> the type of the result
 */
public abstract class AsyncRequest<T> implements Request {

    private Future<?> future;
    private boolean canceled;
    private boolean done;

    public synchronized void setFuture(Future<?> future) {
        this.future = future;
        if (canceled && future != null) {
            future.cancel(true);
        }
    }

    /**
     * Reports the outcome of the work. Only the first call counts.
     */
    public void done(T object, UaException exception) {
        boolean wasCanceled;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            wasCanceled = canceled;
        }
        if (wasCanceled) {
            onDone(null, new UaException(UaException.Code.CLIENT_CANCELED));
        } else {
            onDone(object, exception);
        }
    }

    /**
     * Hands the outcome to the callback.
     */
    public abstract void onDone(T object, UaException exception);

    @Override
    public boolean cancel() {
        Future<?> f;
        synchronized (this) {
            if (done || canceled) {
                return false;
            }
            canceled = true;
            f = future;
        }
        if (f != null) {
            f.cancel(true);
        }
        done(null, null);
        return true;
    }

    @Override
    public synchronized boolean isCanceled() {
        return canceled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }
}
