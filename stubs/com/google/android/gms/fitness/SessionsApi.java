// Stand-in for com.google.android.gms.fitness.SessionsApi (play-services-fitness, not served by any registry here).
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;

/** The Fit sessions calls; Fitness.SessionsApi is the one instance. */
public interface SessionsApi {
    PendingResult<Status> insertSession(GoogleApiClient client, SessionInsertRequest request);

    PendingResult<SessionReadResult> readSession(GoogleApiClient client, SessionReadRequest request);
}
