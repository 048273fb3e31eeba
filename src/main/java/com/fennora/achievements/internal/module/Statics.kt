/*
 * Holds process-wide state for the achievements SDK, which init sets. From that state it builds
 * the local store once, and a new Retrofit consumer on each api() call. Services must call init
 * first: getDatabaseManager, getAuthProvider and api() throw IllegalStateException until it has
 * run. The fields are plain vars with no locking.
 */
package com.fennora.achievements.internal.module

import android.content.Context
import com.fennora.achievements.internal.api.AchievementsApiConsumer
import com.fennora.core.mapping.UacfGsonFactory
import io.uacf.core.api.UacfApiEnvironmentProvider
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProviderImpl
import io.uacf.core.app.UacfAppId
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.net.retrofit.UacfNetworkingServiceImpl
import java.net.HttpURLConnection
import okhttp3.OkHttpClient

/**
 * Process-wide state of the achievements SDK: its configuration, the API and the local store.
 * [init] must run before the services are used.
 */
object Statics {
    private var context: Context? = null
    private var appId: UacfAppId? = null
    /**
     * Empty until init. It fills all three version slots of the user agent.
     */
    private var appVersion: String = ""
    private var authProvider: UacfAuthProvider? = null
    private var environmentProvider: UacfApiEnvironmentProvider? = null
    /**
     * May stay null. It is passed to the networking service as given.
     */
    private var okHttpClient: OkHttpClient? = null
    private var databaseManager: DatabaseManager? = null

    @JvmStatic
    fun init(
        context: Context,
        appId: UacfAppId,
        appVersion: String,
        authProvider: UacfAuthProvider,
        environmentProvider: UacfApiEnvironmentProvider,
        okHttpClient: OkHttpClient?,
    ) {
        // Falls back to the passed context when it reports no application context. Keeping the
        // application context means this long-lived object holds no short-lived context.
        val applicationContext = context.applicationContext ?: context
        this.context = applicationContext
        this.appId = appId
        this.appVersion = appVersion
        this.authProvider = authProvider
        this.environmentProvider = environmentProvider
        this.okHttpClient = okHttpClient
        // Each init builds a new store. It opens the same preferences file, so stored entries
        // carry over.
        databaseManager = DatabaseManager(applicationContext)
    }

    @JvmStatic
    fun getDatabaseManager(): DatabaseManager =
        databaseManager ?: throw IllegalStateException("Someone must call Statics#init() before using the achievements SDK")

    internal fun getAuthProvider(): UacfAuthProvider =
        authProvider ?: throw IllegalStateException("Someone must call Statics#init() before using the achievements SDK")

    /**
     * The signed-in user's identity id.
     */
    @Throws(UacfApiException::class)
    internal fun currentUserId(): String = getAuthProvider().uacfUserId?.takeIf { it.isNotEmpty() }
        ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)

    /**
     * Builds a new networking service and consumer on every call, and reads the environment each
     * time, so a changed environment takes effect on the next request. A missing context is a
     * setup error and throws IllegalStateException. A missing environment is reported as
     * UacfApiException 503, so callers treat it as a service failure.
     */
    @Throws(UacfApiException::class)
    internal fun api(): AchievementsApiConsumer {
        val ctx = context ?: throw IllegalStateException("Someone must call Statics#init() before using the achievements SDK")
        val environment = environmentProvider?.get()
            ?: throw UacfApiException("No achievements service configured", HttpURLConnection.HTTP_UNAVAILABLE)
        val auth = getAuthProvider()
        val service = object : UacfNetworkingServiceImpl(
            ctx,
            environment.baseUrl,
            UacfUserAgentProviderImpl("Achievements", appId, appVersion, appVersion, appVersion),
            environment.clientId,
            environment.clientSecret,
            authProvider = auth,
            okHttpClient = okHttpClient,
        ) {
            // Tells the networking service which Retrofit interface to build.
            override fun getConsumerClass(): Class<*> = AchievementsApiConsumer::class.java
        }
        // Reads the access token at call time and sends it as bearer auth. The cast is needed
        // because the consumer comes back untyped.
        return service.getConsumerWithDefaultFieldsAndBearerAuth(auth.accessToken) as AchievementsApiConsumer
    }

    /**
     * Creates a new Gson instance on every access.
     */
    internal val gson get() = UacfGsonFactory.newInstance()
}
