/*
 * Shared base for the fitness-session request handlers: it fixes the Retrofit consumer interface
 * to FitnessSessionApiConsumer and chooses which bearer token each request carries. Subclasses
 * build a consumer, attach getToken, and call one endpoint.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import android.content.Context;
import android.text.TextUtils;

import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.net.retrofit.UacfNetworkingServiceImpl;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseRequestHandler extends UacfNetworkingServiceImpl {

    public BaseRequestHandler(@NotNull Context context,
                              @NotNull String baseUrl,
                              @NotNull UacfUserAgentProvider userAgentProvider,
                              @NotNull String appKey,
                              @NotNull String environment,
                              @NotNull UacfAuthProvider authProvider,
                              @Nullable OkHttpClient okHttpClient) {
        super(context, baseUrl, userAgentProvider, appKey, environment, null, authProvider, okHttpClient);
    }

    @NotNull
    @Override
    public Class<?> getConsumerClass() {
        return FitnessSessionApiConsumer.class;
    }

    //region Consumer Token
    @NotNull
    public final String getToken() {
        // Prefers the user's access token and falls back to the client token when the access token
        // is null or empty; for example, an empty access token yields the client token.
        return TextUtils.isEmpty(authProvider.getAccessToken()) ? authProvider.getClientToken() : authProvider.getAccessToken();
    }
    //endregion
}
