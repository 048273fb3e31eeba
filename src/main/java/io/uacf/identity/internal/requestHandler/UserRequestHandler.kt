/*
 * Each user call first gets the user token from the token handler, which refreshes an expired
 * token and gives null when nobody is signed in. The call then goes to the user operator with that
 * token's access token. Fetched users are written to the cache, and later calls read the user id
 * from there. findUserByEmail uses the client token instead, so it needs no sign-in.
 */
package io.uacf.identity.internal.requestHandler

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.PatchUser
import io.uacf.identity.internal.model.User
import io.uacf.identity.internal.model.apiRequest.ChangeEmailRequest
import io.uacf.identity.internal.networkOperators.UserNetworkOperator
import io.uacf.net.retrofit.UacfRetrofitHelper
import java.net.HttpURLConnection

/**
 * Fetches and updates the signed-in user, keeping the cached copy current.
 */
internal class UserRequestHandler(params: NetworkOperatorParams, private val appId: UacfAppId) {
    private val context get() = IdentityContext.applicationContext
    private val operator by lazy { UserNetworkOperator(context, params) }

    fun getCachedUser(): User? = CacheRequestHandler.getUser(context, appId)

    @Throws(UacfApiException::class)
    fun fetchCurrentUser(): User {
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken()
            ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)
        // When the token carries no id, the cached user's id is used; with neither, the call fails
        // before any request is sent.
        val userId = token.userId ?: getCachedUser()?.userId
            ?: throw UacfApiException("The user token names no user", HttpURLConnection.HTTP_UNAUTHORIZED)
        val user = operator.fetchCurrentUser(userId, token.accessToken)
        CacheRequestHandler.saveUser(context, appId, user)
        return user
    }

    /**
     * The account that uses the email address, if any, looked up with the client token.
     */
    @Throws(UacfApiException::class)
    fun findUserByEmail(email: String): User? {
        val clientToken = RequestHandlerFactory.tokenRequestHandler.getClientToken()
        // Only the first match is returned; an empty result gives null.
        return operator.findUserByEmail(email, clientToken).firstOrNull()
    }

    @Throws(UacfApiException::class)
    fun updatePassword(newPassword: String): User {
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken()
            ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)
        // Here the cached user's id wins over the token's, the reverse of the order in
        // fetchCurrentUser.
        val userId = getCachedUser()?.userId ?: token.userId
        return operator.updatePassword(PatchUser(userId, newPassword), token.accessToken)
    }

    /**
     * Asks the server to change the user's email to the new address, which waits unverified beside
     * the primary one, and caches the user with the emails the server returns.
     */
    @Throws(UacfApiException::class)
    fun updatePrimaryEmail(newEmail: String): User {
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken()
            ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)
        val userId = getCachedUser()?.userId ?: token.userId
            ?: throw UacfApiException("The user token names no user", HttpURLConnection.HTTP_UNAUTHORIZED)
        val api = operator.getConsumerWithDefaultFieldsAndBearerAuth(token.accessToken) as IdentityApiConsumer
        // The cached user is used when present, so only its emails get refreshed; a network fetch
        // happens only when nothing is cached.
        val user = getCachedUser() ?: fetchCurrentUser()
        val emails = UacfRetrofitHelper.execute(api.changeEmail(userId, ChangeEmailRequest(newEmail))).emails
        // If the user has no profile, the returned emails are not stored and the user is cached
        // unchanged.
        user.profile?.emails = emails
        CacheRequestHandler.saveUser(context, appId, user)
        return user
    }
}
