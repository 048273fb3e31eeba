/*
 * Gives apps a notification inbox backed by a REST service. configure stores one Config in a
 * volatile companion field, and every call of the shared NotificationSdk object reads it back
 * through requireConfig, so configure must run before any call. A later configure replaces the
 * Config for the calls that follow. Each call builds a new Retrofit consumer for the environment
 * and sends the request with the signed-in user's id and access token. The request runs
 * synchronously through UacfRetrofitHelper.
 */
package io.uacf.inbox.sdk

import android.content.Context
import io.uacf.core.api.UacfApiEnvironmentProvider
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProviderImpl
import io.uacf.core.app.UacfAppId
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.inbox.sdk.model.UacfNotification
import io.uacf.net.retrofit.UacfNetworkingServiceImpl
import io.uacf.net.retrofit.UacfRetrofitHelper
import java.net.HttpURLConnection
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Configures the inbox SDK once ([configure]) and makes instances of it.
 */
class UacfNotificationSdkFactory {

    /**
     * Every instance is the same object, and all its state comes from the companion's config.
     */
    fun newSdkInstance(): UacfNotificationSdk = NotificationSdk

    companion object {
        @Volatile
        private var config: Config? = null

        /**
         * [pageSize] is how many notifications a fetch asks for; [includeRead] whether read ones
         * are listed too.
         */
        @JvmStatic
        fun configure(
            context: Context,
            appId: UacfAppId,
            appVersion: String,
            authProvider: UacfAuthProvider,
            environmentProvider: UacfApiEnvironmentProvider?,
            clientEventsCallback: UacfClientEventsCallback?,
            okHttpClient: OkHttpClient?,
            pageSize: Int,
            includeRead: Boolean,
        ) {
            // Stores the application context when there is one and falls back to the given context
            // when applicationContext is null.
            config = Config(
                context.applicationContext ?: context, appId, appVersion, authProvider, environmentProvider,
                clientEventsCallback, okHttpClient, pageSize, includeRead,
            )
        }

        /**
         * Throws IllegalStateException, not UacfApiException, when configure has not run.
         */
        private fun requireConfig(): Config =
            config ?: throw IllegalStateException("UacfNotificationSdkFactory.configure has not been called")
    }

    private class Config(
        val context: Context,
        val appId: UacfAppId,
        val appVersion: String,
        val authProvider: UacfAuthProvider,
        val environmentProvider: UacfApiEnvironmentProvider?,
        val clientEventsCallback: UacfClientEventsCallback?,
        val okHttpClient: OkHttpClient?,
        val pageSize: Int,
        val includeRead: Boolean,
    )

    /**
     * These paths are relative, and the builder adds a trailing slash to the base URL so they
     * resolve beneath it.
     */
    internal interface InboxApiConsumer {
        @GET("users/{user_id}/notifications")
        fun getNotifications(
            @Path("user_id") userId: String,
            @Query("limit") limit: Int,
            @Query("include_read") includeRead: Boolean,
        ): Call<List<UacfNotification>>

        @POST("users/{user_id}/notifications/{engagement_id}/read")
        fun markAsRead(@Path("user_id") userId: String, @Path("engagement_id") engagementId: String): Call<Void>

        @DELETE("users/{user_id}/notifications/{engagement_id}")
        fun delete(@Path("user_id") userId: String, @Path("engagement_id") engagementId: String): Call<Void>
    }

    private object NotificationSdk : UacfNotificationSdk {
        override fun getNotifications(): List<UacfNotification> {
            val config = requireConfig()
            // A null body gives an empty list. The limit and include_read values are the pageSize
            // and includeRead given to configure.
            return UacfRetrofitHelper.execute(api(config).getNotifications(userId(config), config.pageSize, config.includeRead)).orEmpty()
        }

        override fun markAsRead(engagementId: String) {
            val config = requireConfig()
            UacfRetrofitHelper.execute(api(config).markAsRead(userId(config), engagementId))
            // Reached only after the request succeeded, because a failure throws first. With no
            // callback configured, nothing is reported.
            config.clientEventsCallback?.reportEvent("notification_read", mapOf("engagement_id" to engagementId))
        }

        override fun deleteNotification(engagementId: String) {
            val config = requireConfig()
            UacfRetrofitHelper.execute(api(config).delete(userId(config), engagementId))
            config.clientEventsCallback?.reportEvent("notification_deleted", mapOf("engagement_id" to engagementId))
        }

        /**
         * A missing or empty user id throws with 401 before any request is built.
         */
        private fun userId(config: Config): String = config.authProvider.uacfUserId?.takeIf { it.isNotEmpty() }
            ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)

        private fun api(config: Config): InboxApiConsumer {
            // Without an environment provider, or when it returns none, the call fails with 503
            // before any network use.
            val environment = config.environmentProvider?.get()
                ?: throw UacfApiException("No notification service configured", HttpURLConnection.HTTP_UNAVAILABLE)
            val service = object : UacfNetworkingServiceImpl(
                config.context,
                environment.baseUrl,
                UacfUserAgentProviderImpl("Inbox", config.appId, config.appVersion, config.appVersion, config.appVersion),
                environment.clientId,
                environment.clientSecret,
                authProvider = config.authProvider,
                okHttpClient = config.okHttpClient,
            ) {
                override fun getConsumerClass(): Class<*> = InboxApiConsumer::class.java
            }
            // The access token is read at this moment. A null or empty token sends the request
            // with no Authorization header.
            return service.getConsumerWithDefaultFieldsAndBearerAuth(config.authProvider.accessToken) as InboxApiConsumer
        }
    }
}
