/*
 * Runs a GET on a shared cached thread pool through one shared OkHttpClient and posts the outcome
 * to the main thread. The callback gets null for a 2xx status, "HTTP <code>" for any other status,
 * or the IOException's message.
 */
package com.jalrino.shared.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fire-and-forget HTTP calls off the main thread; the outcome is posted back to the main thread.
 */
public final class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Receives null on success, or an error message.
     */
    public interface ResponseCallback {
        void response(String error);
    }

    private HttpUtils() {
    }

    public static void makeGetRequest(final String url, final ResponseCallback callback) {
        // The handler is made on the calling thread but bound to the main looper, so the callback
        // runs on the main thread whichever thread called.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String error;
                // try-with-resources closes the response, releasing its connection, once the
                // status is read; the body is never read.
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).get().build()).execute()) {
                    error = response.isSuccessful() ? null : "HTTP " + response.code();
                } catch (IOException e) {
                    error = e.getMessage() != null ? e.getMessage() : e.toString();
                }
                final String result = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.response(result);
                        }
                    }
                });
            }
        });
    }
}
