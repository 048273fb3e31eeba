// Stand-in for com.google.android.gms.fitness.Fitness (play-services-fitness, not served by any registry here).
package com.google.android.gms.fitness;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** The Fit sessions API; there is no Fit service, so a call succeeds only for a connected client and reads nothing. */
public final class Fitness {

    public static final SessionsApi SessionsApi = new SessionsApi() {
        @Override
        public PendingResult<Status> insertSession(GoogleApiClient client, SessionInsertRequest request) {
            return new ImmediateResult<>(statusFor(client));
        }

        @Override
        public PendingResult<SessionReadResult> readSession(GoogleApiClient client, SessionReadRequest request) {
            return new ImmediateResult<>(new SessionReadResult(Collections.emptyList(), statusFor(client)));
        }
    };

    private Fitness() {
    }

    private static Status statusFor(GoogleApiClient client) {
        return client != null && client.isConnected() ? new Status(0) : new Status(4, "SIGN_IN_REQUIRED");
    }

    /** A result known when the call returns; callbacks get it on the main thread. */
    private static final class ImmediateResult<R extends Result> extends PendingResult<R> {
        private final R result;
        private boolean canceled;

        ImmediateResult(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            return result;
        }

        @Override
        public R await(long time, TimeUnit units) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!canceled) {
                    callback.onResult(result);
                }
            });
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit units) {
            setResultCallback(callback);
        }
    }
}
