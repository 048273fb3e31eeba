package io.uacf.identity.internal.requestHandler

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.PatchUser
import io.uacf.identity.internal.model.PatchUserInfo
import io.uacf.identity.internal.model.User
import io.uacf.identity.internal.networkOperators.UserNetworkOperator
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
        return operator.findUserByEmail(email, clientToken).firstOrNull()
    }

    @Throws(UacfApiException::class)
    fun updatePassword(newPassword: String): User {
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken()
            ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)
        val userId = getCachedUser()?.userId ?: token.userId
        return operator.updatePassword(PatchUser(userId, newPassword), token.accessToken)
    }

    /**
     * Replaces the user's emails with the new address as the unverified primary one, and caches
     * the user the server returns.
     */
    @Throws(UacfApiException::class)
    fun updatePrimaryEmail(newEmail: String): User {
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken()
            ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)
        val userId = getCachedUser()?.userId ?: token.userId
            ?: throw UacfApiException("The user token names no user", HttpURLConnection.HTTP_UNAUTHORIZED)
        val patch = User(
            userId = userId,
            profile = User.Profile(emails = listOf(User.Email(email = newEmail, primary = true, verified = false)))
        )
        val user = operator.updateUser(PatchUserInfo(patch), token.accessToken)
        CacheRequestHandler.saveUser(context, appId, user)
        return user
    }
}
