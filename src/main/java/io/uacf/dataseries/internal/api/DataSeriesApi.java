/*
 * Sends data series reads and writes to the server as POST requests through a Retrofit interface.
 * The constructor resolves the base URL, client id and client secret from the environment provider
 * through the static helpers, which MetadataApi reuses. Each call fetches the current access
 * token, builds a DataSeriesRequest from the arguments and hands the Retrofit call to the shared
 * helper, which may throw UacfApiException.
 */
package io.uacf.dataseries.internal.api;

import android.content.Context;

import io.uacf.core.api.UacfApiEnvironment;
import io.uacf.core.api.UacfApiEnvironmentProvider;
import io.uacf.core.api.UacfApiException;
import io.uacf.core.api.UacfUserAgentProvider;
import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.dataseries.internal.model.DataSeriesRequest;
import io.uacf.dataseries.internal.model.DataSeriesResponse;
import io.uacf.dataseries.internal.model.DataTable;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.net.retrofit.UacfNetworkingServiceImpl;
import io.uacf.net.retrofit.UacfRetrofitHelper;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Reads and writes data series on the server, as the signed-in user.
 */
public class DataSeriesApi extends UacfNetworkingServiceImpl {

    /**
     * Retrofit turns each annotated method into a POST to the given path, relative to the base
     * URL, with the request serialized as the body; write expects no response body.
     */
    interface Consumer {
        @POST("data_series/read")
        Call<DataSeriesResponse> read(@Body DataSeriesRequest request);

        @POST("data_series/write")
        Call<Void> write(@Body DataSeriesRequest request);
    }

    public DataSeriesApi(Context context, UacfUserAgentProvider userAgentProvider, UacfApiEnvironmentProvider environmentProvider,
            UacfAuthProvider authProvider, OkHttpClient okHttpClient) {
        super(context, baseUrl(environmentProvider), userAgentProvider, clientId(environmentProvider),
                clientSecret(environmentProvider), null, authProvider, okHttpClient);
    }

    @Override
    public Class<?> getConsumerClass() {
        return Consumer.class;
    }

    public DataSeriesResponse readDataSeries(Address address, Interval interval) throws UacfApiException {
        DataSeriesRequest request = new DataSeriesRequest.Builder().setAddress(address).setInterval(interval).build();
        return UacfRetrofitHelper.execute(consumer().read(request));
    }

    public void writeDataSeries(Address address, Interval interval, DataTable dataTable) throws UacfApiException {
        DataSeriesRequest request = new DataSeriesRequest.Builder()
                .setAddress(address)
                .setInterval(interval)
                .setDataTable(dataTable)
                .build();
        UacfRetrofitHelper.execute(consumer().write(request));
    }

    /**
     * Asks for the access token on every call, so a refreshed token is used without rebuilding the
     * service; with no auth provider the token passed is null.
     */
    private Consumer consumer() {
        return (Consumer) getConsumerWithDefaultFieldsAndBearerAuth(authProvider != null ? authProvider.getAccessToken() : null);
    }

    /**
     * Null when either the provider or the environment it returns is missing; each of these
     * helpers calls provider.get() again.
     */
    static String baseUrl(UacfApiEnvironmentProvider provider) {
        UacfApiEnvironment environment = provider != null ? provider.get() : null;
        return environment != null ? environment.getBaseUrl() : null;
    }

    static String clientId(UacfApiEnvironmentProvider provider) {
        UacfApiEnvironment environment = provider != null ? provider.get() : null;
        // Returns an empty string instead of null when the provider, the environment or its client
        // id is missing; clientSecret does the same.
        return environment != null && environment.getClientId() != null ? environment.getClientId() : "";
    }

    static String clientSecret(UacfApiEnvironmentProvider provider) {
        UacfApiEnvironment environment = provider != null ? provider.get() : null;
        return environment != null && environment.getClientSecret() != null ? environment.getClientSecret() : "";
    }
}
