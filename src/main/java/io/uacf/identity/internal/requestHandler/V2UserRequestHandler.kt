/*
 * Fetches the v2 user for the signed-in user's id with that user's bearer token. The request goes
 * through an anonymous BaseNetworkOperator whose consumer is IdentityApiConsumer, built on first
 * use. The result is returned as is; unlike the v1 user, it is never cached.
 */
package io.uacf.identity.internal.requestHandler

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.v2.V2User
import io.uacf.identity.internal.networkOperators.BaseNetworkOperator
import io.uacf.net.retrofit.UacfRetrofitHelper
import java.net.HttpURLConnection

/**
 * Reads the signed-in user from the v2 identity API (which adds size preferences).
 */
internal class V2UserRequestHandler(params: NetworkOperatorParams, private val appId: UacfAppId) {
    private val context get() = IdentityContext.applicationContext
    private val operator by lazy {
        object : BaseNetworkOperator(context, params) {
            override fun getConsumerClass(): Class<*> = IdentityApiConsumer::class.java
        }
    }

    @Throws(UacfApiException::class)
    fun fetchCurrentV2User(): V2User {
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken()
            ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)
        // The id falls back to the cached v1 user when the token has none; with neither, no
        // request is made.
        val userId = token.userId ?: RequestHandlerFactory.userRequestHandler.getCachedUser()?.userId
            ?: throw UacfApiException("The user token names no user", HttpURLConnection.HTTP_UNAUTHORIZED)
        // The cast relies on the consumer class declared above.
        val api = operator.getConsumerWithDefaultFieldsAndBearerAuth(token.accessToken) as IdentityApiConsumer
        return UacfRetrofitHelper.execute(api.getV2User(userId))
    }
}
