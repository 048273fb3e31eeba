package com.velvadex.android.registration

import com.velvadex.android.auth.login.UserLoginProcess
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.User
import io.uacf.consentservices.sdk.UacfConsentServiceSdk
import io.uacf.core.api.UacfApiException
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates an account from what the join flow collected, signs the new user in and records the
 * consents the user accepted under the chosen country.
 */
class UserCreateProcess @Inject constructor(
    private val userManager: UserManager,
    private val userLoginProcessProvider: Provider<UserLoginProcess>,
    private val uacfConsentServiceSdk: UacfConsentServiceSdk,
    private val dataPrivacyConsentsManager: DataPrivacyConsentsManager,
    private val userCreationModelManager: UserCreationModelManager,
) {

    /**
     * Blocks on the network; run it off the main thread. Never throws: a failed creation or login
     * comes back as a result that is not a success.
     */
    fun process(user: User, email: String, password: String, consentIsoCode: String): UserLoginResult {
        val result = try {
            user.email = email
            userManager.createUser(user, password)
            userLoginProcessProvider.get().process(email, password)
        } catch (e: UaException) {
            MmfLogger.error(UserCreateProcess::class.java, "Account creation failed", e)
            return UserLoginResult.failure(e)
        }

        if (result.isSuccess) {
            sendAcceptedConsents(consentIsoCode)
        }
        return result
    }

    /**
     * The account stands once signed in; consents that fail to reach the server are asked for
     * again, as for any user with unaccepted consents.
     */
    private fun sendAcceptedConsents(consentIsoCode: String) {
        try {
            // Without the data-consents screen, the ticked join agreement accepted the country's required consents.
            val acceptedIds = userCreationModelManager.acceptedConsents?.filterValues { it }?.keys?.toList()
                ?: uacfConsentServiceSdk.getConsents(consentIsoCode).filter { it.isRequired }.map { it.id }
            uacfConsentServiceSdk.acceptConsents(consentIsoCode, acceptedIds)
        } catch (e: UacfApiException) {
            MmfLogger.error(UserCreateProcess::class.java, "Failed to send the accepted consents", e)
        }
        dataPrivacyConsentsManager.clearCachedConsentStatus()
    }
}
