/*
 * Loads one branded session template by id and returns the parsed container directly, reusing
 * BaseRequestHandler for connection setup and the choice of token.
 */
package io.uacf.fitnesssession.internal.requesthandler;

import android.content.Context;

import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateContainer;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public final class BrandFitnessSessionTemplateRequestHandler extends BaseRequestHandler {

    public BrandFitnessSessionTemplateRequestHandler(@NotNull Context context,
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
    public final BrandFitnessSessionTemplateContainer getBrandFitnessSessionTemplate(@NotNull String id) throws UacfApiException {
        // A new consumer is built on each call with the current token; id fills the
        // branded_fitness_session_template_id path segment, so the id abc requests
        // fitness/branded-session-templates/abc.
        Call<BrandFitnessSessionTemplateContainer> call = ((FitnessSessionApiConsumer) getBuilderWithUnderscores()
                .withBearerAuth(getToken())
                .build())
                .getBrandFitnessSessionTemplate(id);
        // The declared UacfApiException is the only checked failure this method passes on to its
        // caller.
        return UacfRetrofitHelper.execute(call);
    }
}
