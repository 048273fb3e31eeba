package io.uacf.identity.internal.requestHandler

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.networkOperators.TokenNetworkOperator
import java.net.HttpURLConnection

/**
 * Obtains, refreshes and caches the client token and the user token.
 */
internal class TokenRequestHandler(params: NetworkOperatorParams, private val appId: UacfAppId) {
    private val context get() = IdentityContext.applicationContext
    private val operator by lazy { TokenNetworkOperator(context, params) }

    @Synchronized
    @Throws(UacfApiException::class)
    fun getClientToken(): OAuthTokenInfo {
        val cached = CacheRequestHandler.getClientToken(context, appId)
        if (cached != null && !cached.isExpired) return cached
        return refreshClientToken()
    }

    @Synchronized
    @Throws(UacfApiException::class)
    fun refreshClientToken(): OAuthTokenInfo {
        val token = operator.fetchClientToken().stamped()
        CacheRequestHandler.saveClientToken(context, appId, token)
        return token
    }

    fun getCachedUserToken(): OAuthTokenInfo? = CacheRequestHandler.getUserToken(context, appId)

    /**
     * The user token, refreshed first when it has expired; null when nobody is signed in.
     */
    @Synchronized
    @Throws(UacfApiException::class)
    fun getCurrentUserToken(): OAuthTokenInfo? {
        val cached = getCachedUserToken() ?: return null
        return if (cached.isExpired) refreshUserToken() else cached
    }

    @Synchronized
    @Throws(UacfApiException::class)
    fun refreshUserToken(): OAuthTokenInfo {
        val cached = getCachedUserToken()
        if (cached?.refreshToken.isNullOrEmpty()) {
            throw UacfApiException("No user token to refresh", HttpURLConnection.HTTP_UNAUTHORIZED)
        }
        val token = RequestHandlerFactory.handle401Or403ForClientTokenCall(context, appId, object : RequestHandlerFactory.UacfCall<OAuthTokenInfo> {
            override fun execute(): OAuthTokenInfo = operator.refreshUserToken(cached!!, getClientToken())
        }).stamped()
        // A refresh answer without a user id keeps the one the token was issued for.
        if (token.userId == null) token.userId = cached?.userId
        if (token.refreshToken.isEmpty()) token.refreshToken = cached?.refreshToken.orEmpty()
        CacheRequestHandler.saveUserToken(context, appId, token)
        return token
    }

    /**
     * Exchanges the user's credentials for a user token (authorization code flow) and caches it.
     */
    @Synchronized
    @Throws(UacfApiException::class)
    fun fetchUserToken(credentials: String): OAuthTokenInfo {
        val clientToken = getClientToken()
        val code = operator.fetchAuthorizationCode(credentials)
        val token = operator.fetchUserToken(code, clientToken).stamped()
        CacheRequestHandler.saveUserToken(context, appId, token)
        return token
    }

    /**
     * Caches a user token issued elsewhere (another app of the family).
     */
    fun saveUserToken(token: OAuthTokenInfo) {
        CacheRequestHandler.saveUserToken(context, appId, token.stamped())
    }

    @Throws(UacfApiException::class)
    fun revokeToken(token: OAuthTokenInfo) {
        operator.revokeToken(token.accessToken, token)
    }

    private fun OAuthTokenInfo.stamped(): OAuthTokenInfo = apply {
        if (issuedAt == null) issuedAt = System.currentTimeMillis()
    }
}
