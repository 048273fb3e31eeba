package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionArrayContainer
import io.uacf.net.retrofit.UacfRetrofitHelper
import okhttp3.OkHttpClient

/**
 * Loads the brand's routine collections, page by page.
 */
internal class BrandFitnessSessionTemplateCollectionRequestHandler(
    context: Context,
    baseUrl: String,
    userAgentProvider: UacfUserAgentProvider,
    appKey: String,
    environment: String,
    authProvider: UacfAuthProvider,
    okHttpClient: OkHttpClient?
) : BaseRequestHandler(context, baseUrl, userAgentProvider, appKey, environment, authProvider, okHttpClient) {

    /**
     * The request manager passes the app name as [startDate] and the collection (theme) filter as
     * [endDate]; they are sent as the service's app and filter_theme parameters. [withListFeature]
     * asks for paid content too and [withTemplates] for the circuits.
     */
    @Throws(UacfApiException::class)
    fun getBrandTemplateCollections(
        startDate: String?,
        endDate: String?,
        nextToken: String? = null,
        withListFeature: Boolean,
        withTemplates: Boolean
    ): BrandFitnessSessionTemplateCollectionArrayContainer {
        val consumer = getBuilderWithUnderscores().withBearerAuth(token).build() as FitnessSessionApiConsumer
        return UacfRetrofitHelper.execute(
            consumer.getBrandTemplateCollections(startDate, endDate, nextToken, withListFeature, withTemplates)
        )
    }
}
