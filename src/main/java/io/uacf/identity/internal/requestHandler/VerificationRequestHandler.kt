/*
 * Sends a verification email to the signed-in user's address. The token comes from the token
 * handler, and the user comes from the cache or, failing that, from the server. The request goes
 * out through an anonymous operator on IdentityApiConsumer with the user's bearer token.
 */
package io.uacf.identity.internal.requestHandler

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.apiRequest.VerifyEmailRequest
import io.uacf.identity.internal.networkOperators.BaseNetworkOperator
import io.uacf.net.retrofit.UacfRetrofitHelper
import java.net.HttpURLConnection

/**
 * Asks for verification emails for the signed-in user's address.
 */
internal class VerificationRequestHandler(params: NetworkOperatorParams, private val appId: UacfAppId) {
    private val context get() = IdentityContext.applicationContext
    private val operator by lazy {
        object : BaseNetworkOperator(context, params) {
            override fun getConsumerClass(): Class<*> = IdentityApiConsumer::class.java
        }
    }

    @Throws(UacfApiException::class)
    fun sendVerificationEmail() {
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken()
            ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)
        // A cached user may hold old emails; the server is asked only when nothing is cached.
        val user = RequestHandlerFactory.userRequestHandler.getCachedUser()
            ?: RequestHandlerFactory.userRequestHandler.fetchCurrentUser()
        val userId = user.userId ?: throw UacfApiException("The user has no id", HttpURLConnection.HTTP_UNAUTHORIZED)
        val emails = user.profile?.emails.orEmpty()
        // Picks the first email whose primary flag is true, else the first in the list: for [a
        // (primary null), b (primary true)] it sends to b, and for [a, b] with no flag it sends to
        // a.
        val email = (emails.firstOrNull { it.primary == true } ?: emails.firstOrNull())?.email
            ?: throw UacfApiException("The user has no email address", HttpURLConnection.HTTP_BAD_REQUEST)
        val api = operator.getConsumerWithDefaultFieldsAndBearerAuth(token.accessToken) as IdentityApiConsumer
        UacfRetrofitHelper.execute(api.sendVerificationEmail(userId, VerifyEmailRequest(email)))
    }
}
