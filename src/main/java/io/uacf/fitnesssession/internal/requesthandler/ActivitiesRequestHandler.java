/*
 * Fetches the fitness activity list from the service and returns the parsed result directly, not
 * through a callback. Connection setup and the choice of token come from BaseRequestHandler; this
 * class adds only the request to the activities endpoint.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import android.content.Context;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.internal.model.activity.FitnessSessionActivityList;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public final class ActivitiesRequestHandler extends BaseRequestHandler {

    public ActivitiesRequestHandler(@NotNull Context context,
                                    @NotNull String appId,
                                    @NotNull UacfUserAgentProvider uacfUserAgentProvider,
                                    @NotNull String apiKey,
                                    @NotNull String environment,
                                    @NotNull UacfAuthProvider authProvider,
                                    @Nullable OkHttpClient okHttpClient) {
        // Arguments pass to BaseRequestHandler in the same order, so appId fills its baseUrl
        // parameter.
        super(context, appId, uacfUserAgentProvider, apiKey, environment, authProvider, okHttpClient);
    }

    @NotNull
    public final FitnessSessionActivityList getActivityList() throws UacfApiException {
        // The token is read on every call, so an access token obtained after construction is used;
        // the cast matches the interface that BaseRequestHandler returns from getConsumerClass.
        Call<FitnessSessionActivityList> call = ((FitnessSessionApiConsumer) getBuilderWithUnderscores()
                .withBearerAuth(getToken())
                .build())
                .getActivities();
        return UacfRetrofitHelper.execute(call);
    }
}
