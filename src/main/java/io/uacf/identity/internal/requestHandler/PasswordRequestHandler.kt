/*
 * A password change goes through the user handler, which patches the signed-in user's password
 * with that user's own token. A reset uses the client token instead, so it works without anyone
 * signed in.
 */
package io.uacf.identity.internal.requestHandler

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.networkOperators.PasswordNetworkOperator

/**
 * Password changes and reset requests.
 */
internal class PasswordRequestHandler(params: NetworkOperatorParams, private val appId: UacfAppId) {
    private val context get() = IdentityContext.applicationContext
    private val operator by lazy { PasswordNetworkOperator(context, params) }

    @Throws(UacfApiException::class)
    fun changePassword(newPassword: String) {
        RequestHandlerFactory.userRequestHandler.updatePassword(newPassword)
    }

    /**
     * Starts a password reset for the address, authorised by the client token.
     */
    @Throws(UacfApiException::class)
    fun resetPassword(passwordResetToken: String, email: String?, newPassword: String?) {
        // Returns the cached client token while it is unexpired, otherwise fetches and caches a
        // fresh one; failures surface as UacfApiException.
        val clientToken = RequestHandlerFactory.tokenRequestHandler.getClientToken()
        operator.resetPassword(passwordResetToken, email, newPassword, appId, clientToken)
    }
}
