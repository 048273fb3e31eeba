/*
 * Gives apps a rollout-variant SDK that answers from a per-user cache and fills that cache in the
 * background. configure stores a Config in a volatile companion field, and the shared VariantSdk
 * object reads it on each call, so configure must come first. Lookups read the user's cached
 * assignments from SharedPreferences and fall back to configured defaults. The first lookup by a
 * user in this process, or the first after a failed fetch, queues a fetch on a single-thread
 * executor. That fetch writes the user's assignments back under their id.
 */
package io.uacf.rollouts.sdk

import android.content.Context
import android.content.SharedPreferences
import com.fennora.core.util.Ln
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.uacf.core.api.UacfApiEnvironmentProvider
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProviderImpl
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.core.interfaces.UacfDeviceIdProvider
import io.uacf.net.retrofit.UacfNetworkingServiceImpl
import io.uacf.net.retrofit.UacfRetrofitHelper
import io.uacf.rollouts.sdk.model.UacfVariant
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Configures the variant SDK once ([configure]) and makes instances of it.
 */
class UacfVariantSdkFactory {

    /**
     * Which id variants are assigned by: the user's id in the app's domain, the identity user id,
     * or the device.
     */
    enum class VariantUserIdType {
        /**
         * The lower-cased constant name is sent as the id_type query parameter, so renaming a
         * constant changes the request.
         */
        DOMAIN,
        UACF,
        DEVICE
    }

    fun newSdkInstance(): UacfVariantSdk = VariantSdk

    companion object {
        @Volatile
        private var config: Config? = null

        @JvmStatic
        fun configure(
            context: Context,
            appId: UacfAppId,
            appVersion: String,
            deviceIdProvider: UacfDeviceIdProvider,
            authProvider: UacfAuthProvider,
            domain: UacfUserAccountDomain,
            environmentProvider: UacfApiEnvironmentProvider?,
            clientEventsCallback: UacfClientEventsCallback?,
            defaultVariants: Map<String, String>?,
            okHttpClient: OkHttpClient?,
            userIdType: VariantUserIdType,
        ) {
            // A null defaultVariants map is stored as an empty one.
            config = Config(
                context.applicationContext ?: context, appId, appVersion, deviceIdProvider, authProvider,
                domain, environmentProvider, clientEventsCallback, defaultVariants.orEmpty(), okHttpClient, userIdType,
            )
        }

        internal fun requireConfig(): Config =
            config ?: throw IllegalStateException("UacfVariantSdkFactory.configure has not been called")
    }

    internal class Config(
        val context: Context,
        val appId: UacfAppId,
        val appVersion: String,
        val deviceIdProvider: UacfDeviceIdProvider,
        val authProvider: UacfAuthProvider,
        val domain: UacfUserAccountDomain,
        val environmentProvider: UacfApiEnvironmentProvider?,
        val clientEventsCallback: UacfClientEventsCallback?,
        val defaultVariants: Map<String, String>,
        val okHttpClient: OkHttpClient?,
        val userIdType: VariantUserIdType,
    )

    internal interface VariantsApiConsumer {
        @GET("variants")
        fun getVariants(
            @Query("app") app: String,
            @Query("user_id") userId: String,
            @Query("id_type") idType: String,
        ): Call<List<UacfVariant>>
    }

    /**
     * Answers from the assignments cached per user, and refreshes them in the background the
     * first time a user asks in this process. A rollout with no assignment falls back to the
     * configured default variant.
     */
    private object VariantSdk : UacfVariantSdk {
        /**
         * Each key is a user id, and each value is the JSON list of that user's assigned variants.
         */
        private const val PREFS = "uacf_variants_v2"
        private val gson = Gson()
        /**
         * A single thread runs fetches one after another, so two fetches from here never write the
         * cache at once.
         */
        private val executor = Executors.newSingleThreadExecutor()
        /**
         * Users already fetched, or queued for fetching, in this process. It is guarded by locking
         * on the set itself, because caller threads and the executor thread both change it.
         */
        private val refreshedUsers = HashSet<String>()

        override fun getVariant(rolloutName: String): UacfVariant? {
            val config = requireConfig()
            // Without a usable user id, no cache is read and no fetch is queued; only the default
            // answers.
            val userId = userId(config) ?: return default(config, rolloutName)
            val assigned = cached(config, userId)[rolloutName]
            // This call answers from the cache as it was before the fetch, and only later calls
            // see the fetched values.
            scheduleRefresh(config, userId)
            return assigned ?: default(config, rolloutName)
        }

        override fun getVariants(): List<UacfVariant> {
            val config = requireConfig()
            val variants = LinkedHashMap<String, UacfVariant>()
            // Defaults go in first so that putAll lets cached assignments replace them. Example:
            // defaults a→x and b→y with cached a→z give a→z and b→y, in default order.
            config.defaultVariants.forEach { (rolloutName, variantName) ->
                variants[rolloutName] = UacfVariant(rolloutName, variantName)
            }
            val userId = userId(config)
            if (userId != null) {
                variants.putAll(cached(config, userId))
                scheduleRefresh(config, userId)
            }
            return variants.values.toList()
        }

        override fun refresh(onDone: () -> Unit) {
            val config = requireConfig()
            val userId = userId(config)
            // With no user id or no environment, onDone runs at once on the caller's thread.
            if (userId == null || config.environmentProvider?.get() == null) {
                onDone()
                return
            }
            // Unlike scheduleRefresh, this fetches even when the user is already marked; marking
            // only stops lookups from queuing another fetch.
            synchronized(refreshedUsers) { refreshedUsers.add(userId) }
            executor.execute {
                try {
                    fetch(config, userId)
                } finally {
                    // Runs after every outcome, including exceptions that fetch does not catch.
                    onDone()
                }
            }
        }

        private fun default(config: Config, rolloutName: String): UacfVariant? =
            config.defaultVariants[rolloutName]?.let { UacfVariant(rolloutName, it) }

        /**
         * An empty id counts as none, whichever id type is configured.
         */
        private fun userId(config: Config): String? = when (config.userIdType) {
            VariantUserIdType.DOMAIN -> config.authProvider.domainUserId
            VariantUserIdType.UACF -> config.authProvider.uacfUserId
            VariantUserIdType.DEVICE -> config.deviceIdProvider.get()
        }?.takeIf { it.isNotEmpty() }

        private fun prefs(config: Config): SharedPreferences =
            config.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

        /**
         * The user's assigned variants by rollout name, as last fetched.
         */
        private fun cached(config: Config, userId: String): Map<String, UacfVariant> {
            val json = prefs(config).getString(userId, null) ?: return emptyMap()
            // orEmpty covers a null result from Gson. If a rollout name appears twice, associateBy
            // keeps the later entry.
            val variants: List<UacfVariant>? = gson.fromJson(json, object : TypeToken<List<UacfVariant>>() {}.type)
            return variants.orEmpty().associateBy { it.rolloutName }
        }

        private fun scheduleRefresh(config: Config, userId: String) {
            // Nothing is marked here, so a later lookup can still fetch once the provider returns
            // an environment.
            if (config.environmentProvider?.get() == null) return
            synchronized(refreshedUsers) {
                // add returns false for a user who is already marked, so only the first caller
                // queues a fetch.
                if (!refreshedUsers.add(userId)) return
            }
            executor.execute { fetch(config, userId) }
        }

        /**
         * Fetches and caches the user's assignments; a failed fetch keeps the cache and lets the next
         * question try again.
         */
        private fun fetch(config: Config, userId: String) {
            // If the environment is gone by now, nothing is fetched or unmarked, and the user
            // stays marked.
            val environment = config.environmentProvider?.get() ?: return
            try {
                val service = object : UacfNetworkingServiceImpl(
                    config.context,
                    environment.baseUrl,
                    UacfUserAgentProviderImpl("Rollouts", config.appId, config.appVersion, config.appVersion, config.appVersion),
                    environment.clientId,
                    environment.clientSecret,
                    authProvider = config.authProvider,
                    okHttpClient = config.okHttpClient,
                ) {
                    override fun getConsumerClass(): Class<*> = VariantsApiConsumer::class.java
                }
                // With no access token, the request uses the client token, so a DEVICE id can be
                // fetched with nobody signed in.
                val token = config.authProvider.accessToken?.takeIf { it.isNotEmpty() } ?: config.authProvider.clientToken
                val api = service.getConsumerWithDefaultFieldsAndBearerAuth(token) as VariantsApiConsumer
                val variants = UacfRetrofitHelper.execute(
                    api.getVariants(config.appId.baseAppName, userId, config.userIdType.name.lowercase()),
                ).orEmpty()
                // Entries without a variant name are dropped, so those rollouts fall back to their
                // defaults.
                val assignments = variants.filter { it.variantName != null }
                // The user's whole cached list is replaced, and apply writes it to disk
                // asynchronously.
                prefs(config).edit().putString(userId, gson.toJson(assignments)).apply()
            } catch (e: UacfApiException) {
                // Unmarking lets the next lookup queue another try. Exceptions other than
                // UacfApiException are not caught here and leave the user marked.
                synchronized(refreshedUsers) { refreshedUsers.remove(userId) }
                Ln.w(e, "Unable to fetch rollout variants")
            }
        }
    }
}
