// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (Google's firebase-perf, not served by any registry here).
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/** Runs the call unmeasured. */
public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
