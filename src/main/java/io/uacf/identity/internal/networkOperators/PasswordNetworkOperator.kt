/*
 * Starts a password reset. It wraps the reset token, current email and new password in a request,
 * then sends it with the user's access token as bearer auth, the operation "initiate" and the
 * current app's name.
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.model.apiRequest.PasswordResetRequest
import io.uacf.net.retrofit.UacfRetrofitHelper

class PasswordNetworkOperator(applicationContext: Context, networkOperatorParams: NetworkOperatorParams) :
    BaseNetworkOperator(applicationContext, networkOperatorParams) {

    @Throws(UacfApiException::class)
    fun resetPassword(
        passwordResetToken: String,
        currentEmail: String?,
        newPassword: String?,
        currentApp: UacfAppId,
        userToken: OAuthTokenInfo
    ): Void? {
        // Auth uses the signed-in user's access token rather than a client token, so the caller
        // must already hold that user's OAuthTokenInfo.
        val client = getConsumerWithDefaultFieldsAndBearerAuth(userToken.accessToken) as IdentityApiConsumer
        val response = PasswordResetRequest(passwordResetToken, currentEmail, newPassword)
        // The call carries no response body, hence the Void? result.
        return UacfRetrofitHelper.execute(client.resetPassword(OPERATION_INITIATE, currentApp.name, response))
    }

    override fun getConsumerClass(): Class<*> {
        return IdentityApiConsumer::class.java
    }

    companion object {
        const val OPERATION_INITIATE = "initiate"
    }
}
