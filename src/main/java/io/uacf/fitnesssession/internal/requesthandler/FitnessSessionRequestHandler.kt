package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionArrayContainer
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionContainer
import io.uacf.net.retrofit.UacfRetrofitHelper
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.Date

/**
 * Reads, saves and deletes logged fitness sessions on the fitness session service. Every call blocks
 * and throws [UacfApiException] when the request fails.
 */
internal class FitnessSessionRequestHandler(
    context: Context,
    baseUrl: String,
    userAgentProvider: UacfUserAgentProvider,
    appKey: String,
    environment: String,
    authProvider: UacfAuthProvider,
    okHttpClient: OkHttpClient?
) : BaseRequestHandler(context, baseUrl, userAgentProvider, appKey, environment, authProvider, okHttpClient) {

    @Throws(UacfApiException::class)
    fun getFitnessSession(id: String): FitnessSessionContainer =
        UacfRetrofitHelper.execute(consumer().getFitnessSession(id))

    @Throws(UacfApiException::class)
    fun getFitnessSessionByContextId(contextId: String): FitnessSessionContainer =
        UacfRetrofitHelper.execute(consumer().getFitnessSessionByContextId(contextId))

    /**
     * One page of the owner's sessions; pass the previous page's next token to get the following one.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionByOwnerId(
        ownerId: String,
        startedAfter: Date? = null,
        startedBefore: Date? = null,
        limit: Int? = null,
        nextToken: String? = null
    ): FitnessSessionArrayContainer =
        UacfRetrofitHelper.execute(consumer().getFitnessSessionByOwnerId(ownerId, startedAfter, startedBefore, limit, nextToken))

    @Throws(UacfApiException::class)
    fun saveFitnessSession(id: String, container: FitnessSessionContainer): FitnessSessionContainer =
        UacfRetrofitHelper.execute(consumer().saveFitnessSession(id, container))

    /**
     * True when the service accepted the delete; a network failure throws.
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSession(id: String): Boolean {
        val response = try {
            consumer().deleteFitnessSession(id).execute()
        } catch (e: IOException) {
            throw UacfApiException(e)
        }
        response.body()?.close()
        return response.isSuccessful
    }

    private fun consumer(): FitnessSessionApiConsumer =
        getBuilderWithUnderscores().withBearerAuth(token).build() as FitnessSessionApiConsumer
}
