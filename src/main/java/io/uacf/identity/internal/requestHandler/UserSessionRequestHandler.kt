package io.uacf.identity.internal.requestHandler

import android.util.Base64
import com.fennora.core.util.Ln
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.OAuthTokenInfo
import java.net.HttpURLConnection

/**
 * Signs the user in (credentials or a token from another app) and out, using the token and user
 * handlers.
 */
internal class UserSessionRequestHandler(private val appId: UacfAppId) {
    private val context get() = IdentityContext.applicationContext

    /**
     * The credentials travel as base64url of `{"username":…,"password":…}` in the authorize call.
     */
    @Throws(UacfApiException::class)
    fun loginWithAppCredentials(username: String, password: String) {
        val json = JsonObject().apply {
            addProperty("username", username)
            addProperty("password", password)
        }
        val credentials = Base64.encodeToString(
            json.toString().toByteArray(Charsets.UTF_8),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
        )
        RequestHandlerFactory.tokenRequestHandler.fetchUserToken(credentials)
        completeLogin()
    }

    /**
     * The token's user is taken from its "sub" claim when the token is a JWT.
     */
    @Throws(UacfApiException::class)
    fun loginWithAccessToken(accessToken: String) {
        val token = OAuthTokenInfo(accessToken = accessToken, userId = userIdFromJwt(accessToken))
        if (token.userId == null) {
            throw UacfApiException("The access token names no user", HttpURLConnection.HTTP_UNAUTHORIZED)
        }
        RequestHandlerFactory.tokenRequestHandler.saveUserToken(token)
        completeLogin()
    }

    fun logout() {
        val token = RequestHandlerFactory.tokenRequestHandler.getCachedUserToken()
        CacheRequestHandler.clearUserSession(context, appId)
        if (token != null) {
            RequestHandlerFactory.async {
                try {
                    RequestHandlerFactory.tokenRequestHandler.revokeToken(token)
                } catch (e: UacfApiException) {
                    Ln.w(e, "Unable to revoke the user token")
                }
            }
        }
    }

    private fun completeLogin() {
        try {
            RequestHandlerFactory.userRequestHandler.fetchCurrentUser()
        } catch (e: UacfApiException) {
            // Without the user the session is unusable, so it is dropped.
            CacheRequestHandler.clearUserSession(context, appId)
            throw e
        }
    }

    private fun userIdFromJwt(token: String): Long? {
        val parts = token.split('.')
        if (parts.size < 2) return null
        return try {
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
            val claims = Gson().fromJson(payload, JsonObject::class.java)
            claims?.get("sub")?.asString?.toLongOrNull()
        } catch (e: RuntimeException) {
            null
        }
    }
}
