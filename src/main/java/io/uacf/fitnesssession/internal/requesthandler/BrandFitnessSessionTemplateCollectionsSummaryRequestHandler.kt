/*
 * Fetches one page of brand routine collection summaries from the fitness session service,
 * blocking the calling thread. Each call builds a fresh API consumer that carries the current
 * bearer token, then runs the request on the same thread.
 */
package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionsSummary
import io.uacf.net.retrofit.UacfRetrofitHelper
import okhttp3.OkHttpClient

/**
 * Loads the summaries of the brand's routine collections.
 */
internal class BrandFitnessSessionTemplateCollectionsSummaryRequestHandler(
    context: Context,
    baseUrl: String,
    userAgentProvider: UacfUserAgentProvider,
    appKey: String,
    environment: String,
    authProvider: UacfAuthProvider,
    okHttpClient: OkHttpClient?
) : BaseRequestHandler(context, baseUrl, userAgentProvider, appKey, environment, authProvider, okHttpClient) {

    /**
     * As for the collections, [startDate] carries the app name and [endDate] the theme filter.
     */
    @Throws(UacfApiException::class)
    fun getBrandTemplateCollectionsSummary(
        startDate: String?,
        endDate: String?,
        nextToken: String? = null
    ): BrandFitnessSessionTemplateCollectionsSummary {
        // The consumer is built again on every call, so the request carries whatever token is
        // current when the call is made.
        val consumer = getBuilderWithUnderscores().withBearerAuth(token).build() as FitnessSessionApiConsumer
        // UacfRetrofitHelper.execute runs the call on this thread and returns the response body,
        // reporting a failed request as UacfApiException.
        return UacfRetrofitHelper.execute(consumer.getBrandTemplateCollectionsSummary(startDate, endDate, nextToken))
    }
}
