/*
 * Connects the app's networking and session code to the identity SDKs. It reads client and user
 * tokens from the token SDK, attaches them to outgoing requests as Bearer headers, and runs login,
 * token seeding, refresh and logout through the session SDK. The token getters, login, refresh,
 * seeding and logout are synchronized on the instance, so they run one at a time. A normal logout
 * clears several local stores and emits false on logoutFlow, while repeated 400s during refresh
 * only clear Zendesk and emit true. Analytics and the user manager arrive later through init
 * methods and may be absent, in which case tracking falls back to error reporting.
 */
package com.velvadex.android.auth

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.UaExceptionConverter
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.user.UserLocationStore
import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.privacy.presentation.sdk.ConsentSdk
import com.ua.zenvenix.UaException
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.authentication.OAuth2Credentials
import com.ua.zenvenix.authentication.OAuth2CredentialsImpl
import com.ua.zenvenix.premium.user.UserManagerImpl
import com.ua.zenvenix.user.UserManager
import com.fennora.core.util.Strings
import com.fennora.identity.sdk.model.UacfTokenInfo
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.identity.sdk.UacfTokenIdentitySdk
import io.uacf.identity.sdk.UacfUserIdentitySdk
import io.uacf.identity.sdk.UacfUserSessionIdentitySdk
import io.uacf.identity.sdk.model.UacfAuthToken
import io.uacf.identity.sdk.model.UacfUser
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.Request
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * Implements the zenvenix AuthenticationManager contract. The signup, privacy-consent and consent
 * SDK dependencies arrive as Providers and are resolved only inside onLogout.
 */
@Singleton
class AuthenticationManager @Inject constructor(
    private val uacfUserSessionIdentitySdk: UacfUserSessionIdentitySdk,
    private val uacfUserIdentitySdk: UacfUserIdentitySdk,
    private val uacfTokenIdentitySdk: UacfTokenIdentitySdk,
    private val userCreationModelManagerProvider: Provider<UserCreationModelManager>,
    private val dataPrivacyConsentsManagerProvider: Provider<DataPrivacyConsentsManager>,
    private val userLocationStore: UserLocationStore,
    private val consentSdkProvider: Provider<ConsentSdk>,
    dispatcherProvider: DispatcherProvider
) : com.ua.zenvenix.authentication.AuthenticationManager {

    /**
     * Null until initUserManager runs; onLogout skips it while it is null.
     */
    private var userManager: UserManager? = null
    /**
     * Null until initAnalytics runs; both tracking helpers check it and report an error instead of
     * tracking while it is null.
     */
    private var analyticsManager: AnalyticsManager? = null
    /**
     * Created on first use with a plain Job on the IO dispatcher and never cancelled in this
     * class, so logout emissions run off the caller's thread.
     */
    private val authScope: CoroutineScope by lazy { CoroutineScope(Job() + dispatcherProvider.io()) }
    /**
     * Default settings mean no replay and no buffer: a value emitted while nobody collects is
     * dropped, and with collectors present, emit suspends until each one takes it.
     */
    private val mutableLogoutFlow = MutableSharedFlow<Boolean>()
    /**
     * Carries true for the forced logout after repeated refresh 400s and false for an ordinary
     * logout.
     */
    val logoutFlow: SharedFlow<Boolean> = mutableLogoutFlow.asSharedFlow()
    /**
     * Counts 400 responses from the user-token refresh while a session looks intact; it is reset
     * to zero only when it reaches three.
     */
    private var refreshTokenFailedCount = 0

    /**
     * Replaces the global Zendesk identity with a new anonymous one; both logout paths call this.
     */
    private fun clearZendeskIdentity() {
        MmfLogger.info(AuthenticationManager::class.java, "Clearing Zendesk identity")
        val identity = AnonymousIdentity()
        Zendesk.INSTANCE.setIdentity(identity)
    }

    @Synchronized
    @Throws(UaException::class)
    fun getClientAuthToken(): String {
        // SDK failures are converted to UaException, so callers handle a single exception type.
        val clientToken =
            try {
                uacfTokenIdentitySdk.getCurrentClientToken()
            } catch (exception: UacfApiException) {
                throw UaExceptionConverter.convert(exception)
            }

        // An empty token counts as unauthenticated: the failure is tracked, then thrown as a
        // NOT_AUTHENTICATED UaException that wraps the IllegalStateException.
        if (Strings.isEmpty(clientToken)) {
            MmfLogger.info(
                AuthenticationManager::class.java,
                "signAsClient - we should always have a client token."
            )
            val illegalStateException = IllegalStateException("client token is empty/null")
            // This is bad, track by itself
            trackAuthFailureEvent("Client Token Unavailable", illegalStateException)
            throw UaException(
                UaException.Code.NOT_AUTHENTICATED,
                illegalStateException
            )
        }
        return clientToken
    }

    /**
     * Determine if a user is authenticated.
     *
     *
     * A user is authenticated if there is a cached user, and both the user and domain user ids are present.
     *
     * @return true if authenticated.
     */
    override fun isAuthenticated(): Boolean {
        val cachedUser = uacfUserIdentitySdk.getCachedUser()
        return if (cachedUser == null) {
            false
        } else !Strings.isEmpty(cachedUser.userId?.toString()) &&
            !Strings.isEmpty(getDomainUserIdFromUacfUser(cachedUser))
    }

    /**
     * Uses the first account link in the MMF domain and returns null when the user has no such
     * link.
     */
    private fun getDomainUserIdFromUacfUser(user: UacfUser): String? {
        return user.userAccountLinks
            .firstOrNull { it.domain == UacfUserAccountDomain.MMF }
            ?.domainUserId
    }

    /**
     * Get OAuth2 Credentials from the current user token
     */
    fun getOAuth2Credentials(): OAuth2Credentials? {
        MmfLogger.debug(
            AuthenticationManager::class.java,
            " getting user access token from IDM and creating oauth2 credentials."
        )

        // A null or empty SDK token yields null rather than credentials with no token.
        val userToken = uacfTokenIdentitySdk.currentUserToken ?: return null
        if (Strings.isEmpty(userToken)) {
            return null
        }

        // Only the access token is set on the credentials object.
        val authentication = OAuth2CredentialsImpl()
        authentication.setAccessToken(userToken)
        return authentication
    }

    @Synchronized
    @Throws(UaException::class)
    fun getUserAuthToken(): String? {
        // A null token becomes an empty string, so the single emptiness check covers both cases.
        val userToken1 = uacfTokenIdentitySdk.currentUserToken ?: ""

        if (!Strings.isEmpty(userToken1)) {
            return userToken1
        }

        // A missing user token forces a full logout before the failure is reported, so callers get
        // the exception with the session already cleared.
        onLogout()
        MmfLogger.info(
            AuthenticationManager::class.java,
            "signAsUser - forcing logout because there's no user token cached from sso sdk."
        )
        val illegalStateException = IllegalStateException("user token is empty/null")
        // This is bad, track by itself
        trackAuthFailureEvent("User Token Unavailable", illegalStateException)
        // Unlike the exception from getClientAuthToken, this one is built without an explicit
        // error code.
        throw UaException(illegalStateException)
    }

    /**
     * The signed-in user's access and refresh token for a companion device, or null when nobody is
     * signed in.
     */
    @Throws(UacfApiException::class)
    fun createAuthForRemote(): UacfTokenInfo? {
        val accessToken = uacfTokenIdentitySdk.currentUserToken
        // A null or empty access token means nobody is signed in, and the refresh token is read
        // only after this check passes.
        if (Strings.isEmpty(accessToken)) {
            return null
        }
        return UacfTokenInfo(accessToken, uacfTokenIdentitySdk.cachedRefreshToken)
    }

    /**
     * Repackages the same two tokens into the identity SDK's UacfAuthToken type, and returns null
     * whenever createAuthForRemote does.
     */
    @Throws(UacfApiException::class)
    fun createAuthForRemoteFromNewSdk(): UacfAuthToken? =
        createAuthForRemote()?.let { UacfAuthToken(it.accessToken, it.refreshToken) }

    /**
     * Passing null turns analytics tracking off again.
     */
    fun initAnalytics(analyticsManager: AnalyticsManager?) {
        this.analyticsManager = analyticsManager
    }

    /**
     * Requires a UserManagerImpl: for any other UserManager the cast throws after the field has
     * already been assigned.
     */
    fun initUserManager(userManager: UserManager) {
        this.userManager = userManager
        (userManager as UserManagerImpl).init()
    }

    @Synchronized
    @Throws(UaException::class)
    fun login(username: CharSequence, password: CharSequence) {
        try {
            MmfLogger.debug(AuthenticationManager::class.java, "attempting to u&p login with IDM")
            uacfUserSessionIdentitySdk.loginWithAppCredentials(
                username.toString(),
                password.toString()
            )
            trackAuthSuccessEvent("Login With U&P")
        } catch (e: UacfApiException) {
            MmfLogger.error(AuthenticationManager::class.java, "unable to u&p login with IDM!", e)
            // A 406 is recorded as a login attempt rather than an auth failure; in either case the
            // converted exception is rethrown.
            if (e.statusCode == 406) {
                analyticsManager?.trackLoginAttempted("error_406", "native_login")
            } else {
                trackAuthFailureEvent("Login With U&P", e)
            }
            throw UaExceptionConverter.convert(e)
        }
    }

    @Synchronized
    override fun onLogout() {
        MmfLogger.info(AuthenticationManager::class.java, "logging out user.")

        // Ends the SDK session first, then clears app-side state: the user manager, signup state,
        // cached consent, location, consent SDK user and Zendesk identity.
        uacfUserSessionIdentitySdk.logout()
        if (userManager != null) {
            userManager!!.onLogout()
        }

        // The Providers are resolved here, so these managers are obtained only when a logout
        // happens.
        userCreationModelManagerProvider.get().resetTransientSignupState()
        dataPrivacyConsentsManagerProvider.get().clearCachedConsentStatus()
        userLocationStore.clear()
        consentSdkProvider.get().setOrganizationUser(null)
        clearZendeskIdentity()
        // false marks an ordinary logout; the emission runs asynchronously on authScope and may
        // happen after this method returns.
        sendLogoutEvent(false)
        trackAuthSuccessEvent("Logout")
    }

    @Synchronized
    @Throws(UaException::class)
    override fun refreshToken(refreshTimeout: Long) {
        // The client token is refreshed first; if that fails, the user token refresh is skipped
        // and the converted exception propagates.
        try {
            uacfTokenIdentitySdk.refreshClientToken()
            trackAuthSuccessEvent("Refresh Client Token")
        } catch (exception: UacfApiException) {
            trackAuthFailureEvent("Refresh Client Token", exception)
            throw UaExceptionConverter.convert(exception)
        }

        try {
            uacfTokenIdentitySdk.refreshUserToken()
            trackAuthSuccessEvent("Refresh User Token")
        } catch (e: UacfApiException) {
            trackAuthFailureEvent("Refresh User Token", e)
            // The session counts as intact only when a cached user exists and both the refresh and
            // user tokens are non-empty; anything less is treated as an inconsistent state and the
            // user is logged out at once.
            if ((
                    uacfUserIdentitySdk.getCachedUser() != null &&
                        !Strings.isEmpty(uacfTokenIdentitySdk.cachedRefreshToken) &&
                        !Strings.isEmpty(uacfTokenIdentitySdk.cachedUserToken)
                    )
            ) {
                when (e.statusCode) {
                    // Example: the first two 400s only increment the counter; the third resets it
                    // to 0, clears Zendesk and emits true, without calling onLogout.
                    400 -> {
                        if (++refreshTokenFailedCount >= 3) {
                            MmfLogger.reportError(
                                AuthenticationManager::class.java,
                                " multiple 400s during refresh token, forcing logout.",
                                e
                            )
                            refreshTokenFailedCount = 0
                            trackAuthFailureEvent("Refresh Token Multiple 400s Force Logout", e)
                            clearZendeskIdentity()
                            sendLogoutEvent(true)
                        }
                    }
                    else -> {
                        // With an intact session, any other status code is only logged and the
                        // counter is left as it is.
                        MmfLogger.error(
                            AuthenticationManager::class.java,
                            " unable to refresh IDM token.",
                            e
                        )
                    }
                }
            } else {
                MmfLogger.reportError(
                    AuthenticationManager::class.java,
                    " caught in limbo state refresh token, forcing logout.",
                    e
                )
                // A full logout, which also emits false on logoutFlow.
                onLogout()
                trackAuthFailureEvent("Refresh Force Logout", e)
            }
            // Every user-refresh failure is rethrown, including both forced-logout cases.
            throw UaExceptionConverter.convert(e)
        }
    }

    @Synchronized
    @Throws(UaException::class)
    fun seedAuthenticationToken(accessToken: String) {
        try {
            MmfLogger.debug(
                AuthenticationManager::class.java,
                "attempting to seed session via access-token exchange"
            )
            // Exchanges the given access token for a session; success and failure are tracked
            // under the same label.
            uacfUserSessionIdentitySdk.loginWithAccessTokenFromOtherUAApp(accessToken)
            trackAuthSuccessEvent("Seed Token (Automation)")
        } catch (e: UacfApiException) {
            MmfLogger.error(
                AuthenticationManager::class.java,
                "unable to seed session via access-token exchange!",
                e
            )
            trackAuthFailureEvent("Seed Token (Automation)", e)
            throw UaExceptionConverter.convert(e)
        }
    }

    /**
     * Not synchronized itself, but it calls the synchronized token getters; for USER with no
     * cached token, the user is logged out and a UaException is thrown.
     */
    @Throws(UaException::class)
    override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder {
        // Any type other than USER or CLIENT removes an existing Authorization header instead of
        // adding one.
        when (type) {
            AuthenticationType.USER -> builder.header("Authorization", "Bearer " + getUserAuthToken())
            AuthenticationType.CLIENT -> builder.header("Authorization", "Bearer " + getClientAuthToken())
            else -> builder.removeHeader("Authorization")
        }
        return builder
    }

    /**
     * Launches on authScope, so synchronized callers do not wait while the emit suspends for
     * collectors.
     */
    private fun sendLogoutEvent(showPasswordResetAlert: Boolean) {
        // Emit the logout event from the auth scope
        authScope.launch {
            mutableLogoutFlow.emit(showPasswordResetAlert)
        }
    }

    /**
     * Track any authentication failures
     */
    private fun trackAuthFailureEvent(description: String, error: Exception) {
        // With no analytics manager, the failure goes to the error reporter instead, and the let
        // below does nothing.
        if (analyticsManager == null) {
            MmfLogger.reportError(
                AuthenticationManager::class.java,
                "unable to send auth failure event to answers!",
                error
            )
        }

        analyticsManager?.let { manager ->
            manager.trackAuthenticationFailure(description, error)
        }
    }

    /**
     * Track any success events that are related to authentication
     */
    private fun trackAuthSuccessEvent(description: String) {
        // The NullPointerException only gives the error report a throwable; it is never thrown.
        if (analyticsManager == null) {
            MmfLogger.reportError(
                AuthenticationManager::class.java,
                "unable to send auth success event to answers!",
                NullPointerException()
            )
        }

        analyticsManager?.let { manager ->
            manager.trackAuthenticationSuccess(description)
        }
    }
}
