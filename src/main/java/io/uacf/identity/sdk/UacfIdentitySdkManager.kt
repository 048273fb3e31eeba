/*
 * Holds the identity SDK's setup and hands out five fixed singleton facades over the request
 * handlers. initializeSdk stores the application context, builds the network parameters,
 * initialises RequestHandlerFactory and only then records the app id. Every facade method checks
 * that app id: calls that need the network throw IllegalStateException before initialisation,
 * while the cached getters and logout return null or do nothing.
 */
package io.uacf.identity.sdk

import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProviderImpl
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.environment.UacfIdentityApiEnvironment
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.requestHandler.CacheRequestHandler
import io.uacf.identity.internal.requestHandler.IdentityContext
import io.uacf.identity.internal.requestHandler.RequestHandlerFactory
import io.uacf.identity.sdk.model.UacfUser

/**
 * Entry point of the identity SDK: [initializeSdk] once at start, then the getters hand out the
 * SDK parts. The parts read the SDK's state when called, so they may be fetched before sign-in.
 */
object UacfIdentitySdkManager {
    private const val SDK_NAME = "Identity"

    /**
     * Null until initializeSdk finishes, so it doubles as the initialised flag; Volatile makes the
     * write visible to facades called on other threads.
     */
    @Volatile
    private var appId: UacfAppId? = null

    /**
     * Sets the SDK up from the base config. The identity host is the init params' environment, or
     * else the latest identity environment created.
     */
    @JvmStatic
    fun initializeSdk(params: UacfIdentitySdkInitParams) {
        val config = params.baseConfig
        // With neither environment set, the environment is null, and so is the host URL passed on.
        val environment = params.apiEnvironment ?: UacfIdentityApiEnvironment.getLatest()
        // Falls back to the given context when it returns no application context.
        IdentityContext.applicationContext = config.context.applicationContext ?: config.context
        // The app version fills all three version arguments.
        val userAgent = UacfUserAgentProviderImpl(SDK_NAME, config.appId, config.appVersion, config.appVersion, config.appVersion)
        val networkParams = NetworkOperatorParams(
            userAgentProvider = userAgent,
            hostUrl = environment?.baseUrl,
            clientId = config.clientId,
            clientSecret = config.clientSecret,
            redirectUri = config.redirectUri,
            okHttpClient = config.okHttpClient,
        )
        RequestHandlerFactory.initialize(networkParams, config.appId)
        // Set last, so requireAppId lets calls through only after the handlers are initialised.
        appId = config.appId
    }

    private fun requireAppId(): UacfAppId =
        appId ?: throw IllegalStateException("UacfIdentitySdkManager.initializeSdk has not been called")

    @JvmStatic
    fun getTokenIdentitySdk(): UacfTokenIdentitySdk = TokenSdk

    @JvmStatic
    fun getUserIdentitySdk(): UacfUserIdentitySdk = UserSdk

    @JvmStatic
    fun getUserSessionIdentitySdk(): UacfUserSessionIdentitySdk = SessionSdk

    @JvmStatic
    fun getPasswordIdentitySdk(): UacfPasswordIdentitySdk = PasswordSdk

    @JvmStatic
    fun getVerifierIdentitySdk(): UacfVerifierIdentitySdk = VerifierSdk

    private object TokenSdk : UacfTokenIdentitySdk {
        override fun getCurrentClientToken(): String {
            requireAppId()
            // Returns a cached unexpired client token or a freshly fetched one.
            return RequestHandlerFactory.tokenRequestHandler.getClientToken().accessToken
        }

        override fun getCurrentUserToken(): String? {
            requireAppId()
            return RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken()?.accessToken
        }

        /**
         * Before initialisation the cached getters return null rather than throw, and they read
         * only the cache, never the network.
         */
        override fun getCachedUserToken(): String? =
            if (appId == null) null else RequestHandlerFactory.tokenRequestHandler.getCachedUserToken()?.accessToken

        override fun getCachedRefreshToken(): String? =
            if (appId == null) null else RequestHandlerFactory.tokenRequestHandler.getCachedUserToken()?.refreshToken

        /**
         * The refresh calls fetch new tokens even when the cached ones are still valid.
         */
        override fun refreshClientToken() {
            requireAppId()
            RequestHandlerFactory.tokenRequestHandler.refreshClientToken()
        }

        override fun refreshUserToken() {
            requireAppId()
            RequestHandlerFactory.tokenRequestHandler.refreshUserToken()
        }
    }

    private object UserSdk : UacfUserIdentitySdk {
        override fun getCachedUser(): UacfUser? {
            // Reads the cache directly, without the user handler, and maps the stored user into
            // the public UacfUser.
            val id = appId ?: return null
            return CacheRequestHandler.getUser(IdentityContext.applicationContext, id)?.let { UacfUser.from(it) }
        }

        override fun refreshCurrentUser(): UacfUser {
            requireAppId()
            RequestHandlerFactory.validateCallerThread()
            return UacfUser.from(RequestHandlerFactory.userRequestHandler.fetchCurrentUser())
        }

        override fun findUserByEmailAddress(emailAddress: String): UacfUser? {
            requireAppId()
            RequestHandlerFactory.validateCallerThread()
            return RequestHandlerFactory.userRequestHandler.findUserByEmail(emailAddress)?.let { UacfUser.from(it) }
        }

        override fun changePrimaryEmail(newEmailAddress: String): UacfUser {
            requireAppId()
            RequestHandlerFactory.validateCallerThread()
            // The returned user is the cached user with the server's new email list.
            return UacfUser.from(RequestHandlerFactory.userRequestHandler.updatePrimaryEmail(newEmailAddress))
        }
    }

    private object SessionSdk : UacfUserSessionIdentitySdk {
        override fun loginWithAppCredentials(username: String, password: String) {
            requireAppId()
            RequestHandlerFactory.validateCallerThread()
            RequestHandlerFactory.userSessionRequestHandler.loginWithAppCredentials(username, password)
        }

        override fun loginWithAccessTokenFromOtherUAApp(accessToken: String) {
            requireAppId()
            RequestHandlerFactory.validateCallerThread()
            RequestHandlerFactory.userSessionRequestHandler.loginWithAccessToken(accessToken)
        }

        /**
         * Logout does nothing before initialisation; afterwards it clears the cached session at
         * once and revokes the token in the background.
         */
        override fun logout() {
            if (appId == null) return
            RequestHandlerFactory.userSessionRequestHandler.logout()
        }
    }

    private object PasswordSdk : UacfPasswordIdentitySdk {
        @Throws(UacfApiException::class)
        override fun changePassword(newPassword: String) {
            requireAppId()
            // Goes through the password handler to the user handler's password update, which needs
            // a signed-in user.
            RequestHandlerFactory.passwordRequestHandler.changePassword(newPassword)
        }
    }

    private object VerifierSdk : UacfVerifierIdentitySdk {
        @Throws(UacfApiException::class)
        override fun sendVerificationEmail() {
            requireAppId()
            RequestHandlerFactory.verificationRequestHandler.sendVerificationEmail()
        }
    }
}
