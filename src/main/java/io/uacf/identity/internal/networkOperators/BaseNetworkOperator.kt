/*
 * Base for the identity network operators. It hands the connection settings in
 * NetworkOperatorParams to the networking superclass and adds a builder for patch consumers: their
 * JSON body is limited by an exclusion strategy and each request carries a bearer token.
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context
import com.google.gson.ExclusionStrategy
import com.google.gson.GsonBuilder
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.net.retrofit.UacfNetworkingServiceImpl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@SuppressWarnings("Not used for external use")
abstract class BaseNetworkOperator(applicationContext: Context, val networkOperatorParams: NetworkOperatorParams) : UacfNetworkingServiceImpl(
    applicationContext,
    networkOperatorParams.hostUrl,
    networkOperatorParams.userAgentProvider,
    networkOperatorParams.clientId,
    networkOperatorParams.clientSecret,
    networkOperatorParams.redirectUri,
    null,
    networkOperatorParams.okHttpClient
) {
    /**
     * The function is inline with a reified type so that T::class.java can name the Retrofit
     * interface, which is why networkOperatorParams has to be a public val.
     */
    inline fun <reified T> getConsumerForV2IdentityPatch(bearerToken: String, exclusionStrategy: ExclusionStrategy): T {
        // Only @Expose fields that the strategy keeps are written, and serializeNulls writes a
        // kept null field as JSON null instead of dropping it.
        val gson = GsonBuilder()
            .setExclusionStrategies(exclusionStrategy)
            .serializeNulls()
            .excludeFieldsWithoutExposeAnnotation()
            .create()

        // Adds the bearer token to every request of this consumer
        val interceptor = Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer $bearerToken")
                    .build()
            )
        }
        // newBuilder starts from the configured client's settings, so the added interceptor
        // applies only to this consumer and leaves the shared client as it was.
        val okHttpBaseClient = (networkOperatorParams.okHttpClient ?: OkHttpClient()).newBuilder()
        val okHttpClient = okHttpBaseClient
            .addInterceptor(interceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(networkOperatorParams.hostUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(T::class.java)
    }
}
