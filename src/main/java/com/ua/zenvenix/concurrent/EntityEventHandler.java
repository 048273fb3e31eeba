/*
 * Runs each callback of an asynchronous request on the main thread. A callback runs at once when
 * the caller is already there, and is otherwise posted to a Handler on the main looper. Each
 * callOn method skips a null callback. Otherwise it wraps the callback's call in a lambda that
 * captures the result and the error.
 */
package com.ua.zenvenix.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.ResetPasswordCallback;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.autocomplete.AutocompleteUpdateCallback;

/**
 * Delivers the outcome of asynchronous requests to their callbacks on the main thread. A null
 * callback is skipped.
 */
public final class EntityEventHandler {

    /**
     * Created lazily on first use off the main thread. It is volatile so that the double-checked
     * creation in post publishes a fully built Handler to other threads.
     */
    private static volatile Handler handler;

    private EntityEventHandler() {
    }

    private static void post(Runnable runnable) {
        // On the main thread the callback runs synchronously, before the caller's next statement,
        // not after the current message.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        if (handler == null) {
            synchronized (EntityEventHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // The main looper runs runnables posted from one thread in the order they were posted, so
        // outcomes sent from one worker reach their callbacks in that order.
        handler.post(runnable);
    }

    public static <T> void callOnFetched(final T entity, final UaException e, final FetchCallback<T> callback) {
        if (callback != null) {
            post(() -> callback.onFetched(entity, e));
        }
    }

    public static <T> void callOnCreated(final T entity, final UaException e, final CreateCallback<T> callback) {
        if (callback != null) {
            post(() -> callback.onCreated(entity, e));
        }
    }

    public static <T> void callOnSaved(final T entity, final UaException e, final SaveCallback<T> callback) {
        if (callback != null) {
            post(() -> callback.onSaved(entity, e));
        }
    }

    public static <R extends Reference> void callOnDeleted(final R ref, final UaException e, final DeleteCallback<R> callback) {
        if (callback != null) {
            post(() -> callback.onDeleted(ref, e));
        }
    }

    public static void callOnResetPassword(final UaException e, final ResetPasswordCallback callback) {
        if (callback != null) {
            post(() -> callback.onReset(e));
        }
    }

    public static void callOnAutocompleteDbUpdated(final Boolean updated, final UaException e,
            final AutocompleteUpdateCallback callback) {
        if (callback != null) {
            post(() -> callback.onUpdated(updated, e));
        }
    }
}
