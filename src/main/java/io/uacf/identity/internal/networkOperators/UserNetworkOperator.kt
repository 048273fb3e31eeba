/*
 * Sends the identity service's user requests, and each one runs the same way: build an API
 * consumer carrying the caller's access token as bearer auth, cast it to IdentityApiConsumer, and
 * run the Retrofit call synchronously through UacfRetrofitHelper. The call returns the parsed
 * result or throws UacfApiException. getConsumerClass returns IdentityApiConsumer, the same type
 * every method casts its consumer to. The social-media link methods make no request.
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context

import io.uacf.core.api.UacfApiException
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.model.PatchUser
import io.uacf.identity.internal.model.PatchUserInfo
import io.uacf.identity.internal.model.SocialMediaParams
import io.uacf.identity.internal.model.User
import io.uacf.net.retrofit.UacfRetrofitHelper

import java.net.HttpURLConnection

class UserNetworkOperator(context: Context, params: NetworkOperatorParams) : BaseNetworkOperator(context, params) {

    @Throws(UacfApiException::class)
    fun updateUser(userInfo: PatchUserInfo, accessToken: String): User {
        val api = getConsumerWithDefaultFieldsAndBearerAuth(accessToken) as IdentityApiConsumer
        // The path id comes from the nested userInfo.user, so that user must be the one the patch
        // targets.
        return UacfRetrofitHelper.execute(api.updateUser(userInfo.user.userId, userInfo))
    }

    @Throws(UacfApiException::class)
    fun fetchCurrentUser(userId: Long, accessToken: String): User {
        val api = getConsumerWithDefaultFieldsAndBearerAuth(accessToken) as IdentityApiConsumer
        return UacfRetrofitHelper.execute(api.getUser(userId, true, true))
    }

    @Throws(UacfApiException::class)
    fun updatePassword(user: PatchUser, accessToken: String): User {
        val api = getConsumerWithDefaultFieldsAndBearerAuth(accessToken) as IdentityApiConsumer
        // The id in the path is taken from the same PatchUser object that is sent as the body.
        return UacfRetrofitHelper.execute(api.updateUserPassword(user.userId, user))
    }

    @Throws(UacfApiException::class)
    fun findUserByEmail(email: String, oAuth: OAuthTokenInfo): List<User> {
        // Only the access token is read from the OAuthTokenInfo.
        val api = getConsumerWithDefaultFieldsAndBearerAuth(oAuth.accessToken) as IdentityApiConsumer
        return UacfRetrofitHelper.execute(api.findUserByEmail(email))
    }

    @Throws(UacfApiException::class)
    fun addSocialMediaLink(params: SocialMediaParams, accessToken: String) {
        // Always throws a 404 before any request is made, so callers see the same failure as for
        // an endpoint the server lacks.
        throw UacfApiException("Endpoint not supported", HttpURLConnection.HTTP_NOT_FOUND)
    }

    @Throws(UacfApiException::class)
    fun removeSocialMediaLink(params: SocialMediaParams, accessToken: String) {
        throw UacfApiException("Endpoint not supported", HttpURLConnection.HTTP_NOT_FOUND)
    }

    /**
     * Must stay in step with the casts above, or each method would fail with a ClassCastException.
     */
    override fun getConsumerClass(): Class<*> {
        return IdentityApiConsumer::class.java
    }
}
