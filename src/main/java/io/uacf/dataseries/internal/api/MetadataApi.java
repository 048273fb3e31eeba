/*
 * Lists and sets the user's sync preferences on the server through POST requests. It takes its
 * base URL and client credentials from DataSeriesApi's helpers, so both services point at the same
 * environment. Each call reads the current access token and passes the caller's request object
 * through unchanged.
 */
package io.uacf.dataseries.internal.api;

import android.content.Context;

import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.dataseries.internal.model.metadata.ListSyncPrefsRequest;
import io.uacf.dataseries.internal.model.metadata.ListSyncPrefsResponse;
import io.uacf.dataseries.internal.model.metadata.SetSyncPrefsRequest;
import io.uacf.dataseries.internal.model.metadata.SetSyncPrefsResponse;
import io.uacf.net.retrofit.UacfNetworkingServiceImpl;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Reads and sets which data types sync for the user.
 */
public class MetadataApi extends UacfNetworkingServiceImpl {

    /**
     * Both methods POST their request object as the JSON body to a path relative to the base URL.
     */
    interface Consumer {
        @POST("data_series/sync_prefs/list")
        Call<ListSyncPrefsResponse> list(@Body ListSyncPrefsRequest request);

        @POST("data_series/sync_prefs/set")
        Call<SetSyncPrefsResponse> set(@Body SetSyncPrefsRequest request);
    }

    public MetadataApi(Context context, UacfUserAgentProvider userAgentProvider, UacfApiEnvironmentProvider environmentProvider,
            UacfAuthProvider authProvider, OkHttpClient okHttpClient) {
        super(context, DataSeriesApi.baseUrl(environmentProvider), userAgentProvider, DataSeriesApi.clientId(environmentProvider),
                DataSeriesApi.clientSecret(environmentProvider), null, authProvider, okHttpClient);
    }

    @Override
    public Class<?> getConsumerClass() {
        return Consumer.class;
    }

    public ListSyncPrefsResponse list(ListSyncPrefsRequest request) throws UacfApiException {
        return UacfRetrofitHelper.execute(consumer().list(request));
    }

    /**
     * Sends the given items through the set endpoint; the returned response's item list is never
     * null.
     */
    public SetSyncPrefsResponse syncPrefs(SetSyncPrefsRequest request) throws UacfApiException {
        return UacfRetrofitHelper.execute(consumer().set(request));
    }

    /**
     * The token is fetched on each call, and is null when no auth provider was given.
     */
    private Consumer consumer() {
        return (Consumer) getConsumerWithDefaultFieldsAndBearerAuth(authProvider != null ? authProvider.getAccessToken() : null);
    }
}
