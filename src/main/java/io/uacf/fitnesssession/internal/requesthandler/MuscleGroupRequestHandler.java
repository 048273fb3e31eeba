/*
 * Fetches the list of muscle groups from the fitness service and returns it directly. Connection
 * setup and the choice of token come from BaseRequestHandler; this class adds only the call to the
 * muscle-groups endpoint.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import android.content.Context;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.internal.model.musclegroup.MuscleGroupList;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public final class MuscleGroupRequestHandler extends BaseRequestHandler {

    public MuscleGroupRequestHandler(@NotNull Context context,
                                     @NotNull String baseUrl,
                                     @NotNull UacfUserAgentProvider userAgentProvider,
                                     @NotNull String appKey,
                                     @NotNull String environment,
                                     @NotNull UacfAuthProvider authProvider,
                                     @Nullable OkHttpClient okHttpClient) {
        // Arguments go to BaseRequestHandler unchanged and in the same order.
        super(context, baseUrl, userAgentProvider, appKey, environment, authProvider, okHttpClient);
    }

    @NotNull
    public final MuscleGroupList getMuscleGroups() throws UacfApiException {
        // A fresh consumer is built on each call, so the bearer token reflects the current access
        // or client token; the endpoint takes no parameters, so every call requests the same
        // fitness/muscle-groups path.
        Call<MuscleGroupList> call = ((FitnessSessionApiConsumer) getBuilderWithUnderscores()
                .withBearerAuth(getToken())
                .build())
                .getMuscleGroups();
        return UacfRetrofitHelper.execute(call);
    }
}
