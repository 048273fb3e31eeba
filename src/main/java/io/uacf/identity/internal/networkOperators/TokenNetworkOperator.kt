/*
 * Runs the OAuth flows against the identity service: a client-credentials token, an authorization
 * code read from a redirect, exchange of that code for a user token, refresh and revocation.
 * fetchUserToken needs both a code from fetchAuthorizationCode and a client token from
 * fetchClientToken, and refresh also authenticates with the client token.
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context
import android.net.Uri
import com.fennora.core.util.Strings
import io.uacf.core.api.UacfApiException
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.net.retrofit.UacfApiRetrofitBuilder
import io.uacf.net.retrofit.UacfRetrofitHelper
import java.security.SecureRandom

internal class TokenNetworkOperator(applicationContext: Context, networkOperatorParams: NetworkOperatorParams) :
    BaseNetworkOperator(applicationContext, networkOperatorParams) {

    @Throws(UacfApiException::class)
    fun fetchClientToken(): OAuthTokenInfo {
        val consumer = getBuilder(null).build() as IdentityApiConsumer
        // Client-credentials grant: the id and secret go in the request itself, so the consumer is
        // built without any token.
        val accessTokenCall = consumer.getClientToken(this.clientId, this.clientSecret, "client_credentials")
        return UacfRetrofitHelper.execute(accessTokenCall)
    }

    @Throws(UacfApiException::class)
    fun fetchAuthorizationCode(oktaOnlyOAuthToken: String): String {
        // Redirects are turned off so the server's redirect to redirectUri is returned instead of
        // followed, which leaves its query string readable.
        val consumer = (getBuilder(null).followRedirects(false) as UacfApiRetrofitBuilder).build() as IdentityApiConsumer

        var errorCode: String? = null
        var requestId: String? = null
        var errorDescription: String? = null
        var limitedAccessReason: String? = null

        // Null and empty redirect URIs both fail before any request is sent.
        if (networkOperatorParams.redirectUri == null || networkOperatorParams.redirectUri?.isEmpty() == true) {
            throw UacfApiException(
                "invalid_redirect_uri",
                "redirectUri cannot be null or empty"
            )
        }
        val accessTokenCall = consumer.getAuthorizationCode(
            this.clientId,
            oktaOnlyOAuthToken,
            SecureRandom().nextInt(Integer.MAX_VALUE),
            networkOperatorParams.redirectUri,
            "code",
            "openid"
        )

        // item1 is the redirect target and item2 the request id, which is quoted in any error
        // thrown below.
        val result = UacfRetrofitHelper.executeForRedirectOnly(accessTokenCall)
        val redirect = result.item1
        requestId = result.item2
        if (Strings.notEmpty(redirect)) {
            val uri = Uri.parse(redirect)
            val authorizationCode = uri.getQueryParameter("code")
            // A redirect carrying a non-empty code is the only way to succeed; every other path
            // ends in an exception.
            if (authorizationCode != null && Strings.notEmpty(authorizationCode)) {
                return authorizationCode
            } else {
                limitedAccessReason = uri.getQueryParameter("reason")
                // A reason of "100" raises a password-reset error with code 100; a missing or
                // non-numeric reason yields null, which is not 100, so execution falls through.
                if (limitedAccessReason?.toIntOrNull().let { it == 100 }) {
                    throw UacfApiException("Password reset required", 100)
                }
                errorCode = uri.getQueryParameter("error"
                )
                errorDescription = uri.getQueryParameter("error_description")

                // The defaults apply only when a redirect came back; with an empty redirect,
                // errorCode and errorDescription stay null.
                if (Strings.isEmpty(errorCode)) {
                    errorCode = "unknown"
                }
                if (Strings.isEmpty(errorDescription)) {
                    errorDescription = "An unknown error occurred"
                }
            }
        }
        // E.g. request id "r1" with no error_description gives "REQUEST ID: r1; An unknown error
        // occurred".
        val formattedErrorDescription = String.format("REQUEST ID: %s; %s", requestId, Strings.toString(errorDescription))
        throw UacfApiException(errorCode, formattedErrorDescription)
    }

    @Throws(UacfApiException::class)
    fun fetchUserToken(authorizationCode: String, clientToken: OAuthTokenInfo, isOktaUser: Boolean = false): OAuthTokenInfo {
        // An empty code fails here, before any consumer is built or request is sent.
        if (Strings.isEmpty(authorizationCode)) {
            throw UacfApiException(
                "unable_fetch_authorization_code",
                "Unable to obtain authorization code"
            )
        }
        val consumer = getConsumerWithDefaultFieldsAndBearerAuth(clientToken.accessToken ) as IdentityApiConsumer

        if (networkOperatorParams.redirectUri == null || networkOperatorParams.redirectUri?.isEmpty() == true) {
            throw UacfApiException(
                "invalid_redirect_uri",
                "redirectUri cannot be null or empty"
            )
        }
        val accessTokenCall =
            consumer.getUserToken("authorization_code", authorizationCode, networkOperatorParams.redirectUri, isOktaUser)

        // A null token body becomes invalid_user_token instead of being returned.
        return UacfRetrofitHelper.execute(accessTokenCall)?.let { tokenResult ->
            tokenResult
        } ?:let {
            throw UacfApiException(
                "invalid_user_token",
                "User token is not valid"
            )
        }
    }

    @Throws(UacfApiException::class)
    fun refreshUserToken(tokenToRefresh: OAuthTokenInfo, clientToken: OAuthTokenInfo): OAuthTokenInfo {
        val consumer = this.getConsumerWithDefaultFieldsAndBearerAuth(clientToken.accessToken) as IdentityApiConsumer
        val refreshToClientToken = consumer.refreshAuthToken(
            "refresh_token",
            tokenToRefresh.refreshToken
        )
        // The old idToken is kept and written onto the new token, so the result carries the
        // previous id token whatever the refresh response held.
        val idToken = tokenToRefresh.idToken
        val token = UacfRetrofitHelper.execute(refreshToClientToken)
        token.idToken = idToken
        return token
    }

    @Throws(UacfApiException::class)
    fun revokeToken(authToken : String, userToken: OAuthTokenInfo) {
        // An empty token is a no-op: no request is made and nothing is thrown.
        if (Strings.isEmpty(authToken)) return
        val consumer = getConsumerWithDefaultFieldsAndBearerAuth(userToken.accessToken) as IdentityApiConsumer
        val result = consumer.revokeToken( authToken)
        UacfRetrofitHelper.execute(result)
    }

    override fun getConsumerClass(): Class<*> {
        return IdentityApiConsumer::class.java
    }
}
