package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateArrayContainer
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateContainer
import io.uacf.net.retrofit.UacfRetrofitHelper
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.Date

/**
 * Reads, saves and deletes the user's routines (fitness session templates) on the fitness session
 * service. Every call blocks and throws [UacfApiException] when the request fails.
 */
internal class FitnessSessionTemplateRequestHandler(
    context: Context,
    baseUrl: String,
    userAgentProvider: UacfUserAgentProvider,
    appKey: String,
    environment: String,
    authProvider: UacfAuthProvider,
    okHttpClient: OkHttpClient?
) : BaseRequestHandler(context, baseUrl, userAgentProvider, appKey, environment, authProvider, okHttpClient) {

    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplate(id: String): FitnessSessionTemplateContainer =
        UacfRetrofitHelper.execute(consumer().getFitnessSessionTemplate(id))

    /**
     * One page of the owner's templates; pass the previous page's next token to get the following one.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplatesByOwnerId(
        ownerId: String,
        startedAfter: Date? = null,
        startedBefore: Date? = null,
        limit: Int? = null,
        nextToken: String? = null
    ): FitnessSessionTemplateArrayContainer =
        UacfRetrofitHelper.execute(
            consumer().getFitnessSessionTemplatesByOwnerId(ownerId, startedAfter, startedBefore, limit, nextToken)
        )

    @Throws(UacfApiException::class)
    fun saveFitnessSessionTemplate(id: String, container: FitnessSessionTemplateContainer): FitnessSessionTemplateContainer =
        UacfRetrofitHelper.execute(consumer().saveFitnessSessionTemplate(id, container))

    /**
     * True when the service accepted the delete; a network failure throws.
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSessionTemplate(id: String): Boolean {
        val response = try {
            consumer().deleteFitnessSessionTemplate(id).execute()
        } catch (e: IOException) {
            throw UacfApiException(e)
        }
        response.body()?.close()
        return response.isSuccessful
    }

    private fun consumer(): FitnessSessionApiConsumer =
        getBuilderWithUnderscores().withBearerAuth(token).build() as FitnessSessionApiConsumer
}
