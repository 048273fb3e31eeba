package com.ua.zenvenix.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.UaRequestFailedException;

import java.io.IOException;
import java.util.Collection;

import okhttp3.Response;

/**
 * Argument, thread and connection checks shared by the SDK. Each check throws when it fails and
 * returns normally otherwise.
 */
public final class Precondition {

    private Precondition() {
    }

    public static void isNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null.");
        }
    }

    public static void isNotNull(Object object, String name) {
        if (object == null) {
            throw new NullPointerException(name + " must not be null.");
        }
    }

    public static void isNotEmpty(Collection<?> collection, String name) {
        isNotNull(collection, name);
        if (collection.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty.");
        }
    }

    public static void check(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws when called on the main thread, for work that blocks on disk or network.
     */
    public static void isInBackground() {
        if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("This must not be called on the main thread.");
        }
    }

    /**
     * Throws a {@link UaException} with code NOT_CONNECTED when the device has no active network.
     */
    @SuppressWarnings("deprecation")
    public static void isConnected(Context context) throws UaException {
        isNotNull(context, "context");
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            throw new UaException(UaException.Code.NOT_CONNECTED);
        }
    }

    /**
     * Throws a {@link UaRequestFailedException} carrying the status and body when the response is
     * not a 2xx answer.
     */
    public static void isResponseSuccess(Response response) throws UaException {
        isNotNull(response, "response");
        if (response.isSuccessful()) {
            return;
        }
        String body = null;
        try {
            if (response.body() != null) {
                body = response.body().string();
            }
        } catch (IOException e) {
            UaLog.error("Unable to read the error body.", e);
        } finally {
            response.close();
        }
        throw new UaRequestFailedException("Request to " + response.request().url() + " failed: "
                + response.code() + " " + response.message(), response.code(), body);
    }
}
