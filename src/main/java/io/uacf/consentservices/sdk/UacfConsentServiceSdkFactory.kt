/*
 * Collects an app's settings in Builder, whose build() makes a private client that talks to the
 * consent service through the Retrofit interface ConsentApiConsumer. Each client method first
 * calls api(), which reads the environment from its provider at that moment and builds a fresh
 * proxy authorized with the access or client token. The method then runs one request synchronously
 * through UacfRetrofitHelper. Country codes are lowercased with Locale.US in request paths and
 * uppercased in the status the client sends. The user endpoints need a non-empty UACF user id from
 * the auth provider. Nothing is cached between calls.
 */
package io.uacf.consentservices.sdk

import android.content.Context
import io.uacf.core.api.UacfApiEnvironmentProvider
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProviderImpl
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.core.interfaces.UacfDeviceIdProvider
import io.uacf.net.retrofit.UacfNetworkingServiceImpl
import io.uacf.net.retrofit.UacfRetrofitHelper
import java.net.HttpURLConnection
import java.util.Locale
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Builds the consent SDK for one app.
 */
class UacfConsentServiceSdkFactory private constructor() {

    class Builder(context: Context) {
        /**
         * Uses the given context itself when it has no application context.
         */
        private val context: Context = context.applicationContext ?: context
        private var appId: UacfAppId? = null
        /**
         * Left empty unless set; it only feeds the User-Agent and has no effect on request paths.
         */
        private var appVersion: String = ""
        private var authProvider: UacfAuthProvider? = null
        private var deviceIdProvider: UacfDeviceIdProvider? = null
        private var domain: UacfUserAccountDomain = UacfUserAccountDomain.MMF
        /**
         * Its id, "mmf" by default, is sent as the app query parameter of the consent and
         * user-status requests.
         */
        private var appDomain: UacfConsentsAppDomain = UacfConsentsAppDomain.MMF
        private var environmentProvider: UacfApiEnvironmentProvider? = null
        private var okHttpClient: OkHttpClient? = null
        /**
         * Sent as a BCP 47 language tag, so the default goes out as "en"; Locale.US with a region
         * would go out as "en-US".
         */
        private var locale: Locale = Locale.ENGLISH

        fun withAppId(appId: UacfAppId) = apply { this.appId = appId }
        fun withAppVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun withAuthProvider(authProvider: UacfAuthProvider) = apply { this.authProvider = authProvider }
        fun withDeviceIdProvider(provider: UacfDeviceIdProvider?) = apply { deviceIdProvider = provider }
        fun withDomain(domain: UacfUserAccountDomain) = apply { this.domain = domain }
        fun withConsentsAppDomain(appDomain: UacfConsentsAppDomain) = apply { this.appDomain = appDomain }
        fun withEnvironmentProvider(provider: UacfApiEnvironmentProvider?) = apply { environmentProvider = provider }
        fun withOkHttpClient(client: OkHttpClient?) = apply { okHttpClient = client }
        fun withLocale(locale: Locale) = apply { this.locale = locale }

        /**
         * Throws when the app id or the auth provider is missing.
         */
        fun build(): UacfConsentServiceSdk = ConsentServiceSdk(
            context,
            appId ?: throw IllegalStateException("AppId cannot be null"),
            appVersion,
            authProvider ?: throw IllegalStateException("AuthProvider cannot be null"),
            appDomain,
            environmentProvider,
            okHttpClient,
            locale,
        )
    }

    internal interface ConsentApiConsumer {
        @GET("consent_locations")
        fun getLocations(@Query("locale") locale: String): Call<List<UacfConsentLocation>>

        @GET("consent_locations/{iso}/age_gate")
        fun getAgeGate(@Path("iso") isoCode: String): Call<UacfAgeGateConsentLocation>

        @GET("consent_locations/{iso}/consents")
        fun getConsents(
            @Path("iso") isoCode: String,
            @Query("app") app: String,
            @Query("locale") locale: String,
        ): Call<List<UacfConsent>>

        @GET("users/{user_id}/consents")
        fun getStatus(@Path("user_id") userId: String, @Query("app") app: String): Call<UacfConsentStatus>

        @PUT("users/{user_id}/consents")
        fun putStatus(
            @Path("user_id") userId: String,
            @Query("app") app: String,
            @Body status: UacfConsentStatus,
        ): Call<UacfConsentStatus>

        @DELETE("users/{user_id}/consents")
        fun deleteStatus(@Path("user_id") userId: String, @Query("app") app: String): Call<Void>

        @GET("consent_locations/guess")
        fun guessLocation(): Call<UacfConsentLocation>
    }

    private class ConsentServiceSdk(
        private val context: Context,
        private val appId: UacfAppId,
        private val appVersion: String,
        private val authProvider: UacfAuthProvider,
        private val appDomain: UacfConsentsAppDomain,
        private val environmentProvider: UacfApiEnvironmentProvider?,
        private val okHttpClient: OkHttpClient?,
        private val locale: Locale,
    ) : UacfConsentServiceSdk {

        /**
         * A null body becomes an empty list, so callers see no locations rather than null.
         */
        override fun getConsentLocations(): List<UacfConsentLocation> =
            UacfRetrofitHelper.execute(api().getLocations(locale.toLanguageTag())).orEmpty()

        /**
         * Lowercases with Locale.US so that, for example, "DE" becomes "de" regardless of the
         * device locale's case rules.
         */
        override fun getAgeGateConsentLocation(isoCode: String): UacfAgeGateConsentLocation? =
            UacfRetrofitHelper.execute(api().getAgeGate(isoCode.lowercase(Locale.US)))

        /**
         * Sends the lowercased code, the app domain id and the locale tag; a null body becomes an
         * empty list.
         */
        override fun getConsents(isoCode: String): List<UacfConsent> =
            UacfRetrofitHelper.execute(api().getConsents(isoCode.lowercase(Locale.US), appDomain.id, locale.toLanguageTag())).orEmpty()

        // Nobody signed in (e.g. an account still being created) has given no consents yet.
        override fun getConsentStatus(): UacfConsentStatus? = if (authProvider.uacfUserId.isNullOrEmpty()) null else try {
            // Reached only with a non-empty user id, since the check above returns null first, so
            // userId() cannot throw here.
            UacfRetrofitHelper.execute(api().getStatus(userId(), appDomain.id))
        } catch (e: UacfApiException) {
            // A 404 means the user has no stored consents and maps to null; every other API error
            // is rethrown.
            if (e.statusCode == HttpURLConnection.HTTP_NOT_FOUND) null else throw e
        }

        override fun acceptConsents(isoCode: String, consentIds: List<String>): UacfConsentStatus {
            // Uppercases the code with Locale.US, so "de" is stored as "DE"; the consent ids are
            // sent as given.
            val status = UacfConsentStatus(isoCode.uppercase(Locale.US), consentIds)
            // When the service answers with no body, the status just sent is returned instead.
            return UacfRetrofitHelper.execute(api().putStatus(userId(), appDomain.id, status)) ?: status
        }

        override fun revokeConsents() {
            // Any response body is discarded; errors still come out as exceptions from the helper.
            UacfRetrofitHelper.execute(api().deleteStatus(userId(), appDomain.id))
        }

        /**
         * Only the ISO code of the guessed location is kept; a null body gives null.
         */
        override fun getConsentLocationGuess(): String? =
            UacfRetrofitHelper.execute(api().guessLocation())?.isoCode

        /**
         * A null or empty user id throws a 401 UacfApiException before any request is built.
         */
        private fun userId(): String = authProvider.uacfUserId?.takeIf { it.isNotEmpty() }
            ?: throw UacfApiException("Not signed in", HttpURLConnection.HTTP_UNAUTHORIZED)

        private fun api(): ConsentApiConsumer {
            // A missing provider or environment throws a 503 UacfApiException, so the calling
            // method fails before sending anything.
            val environment = environmentProvider?.get()
                ?: throw UacfApiException("No consent service configured", HttpURLConnection.HTTP_UNAVAILABLE)
            val service = object : UacfNetworkingServiceImpl(
                context,
                environment.baseUrl,
                UacfUserAgentProviderImpl("Consents", appId, appVersion, appVersion, appVersion),
                environment.clientId,
                environment.clientSecret,
                authProvider = authProvider,
                okHttpClient = okHttpClient,
            ) {
                override fun getConsumerClass(): Class<*> = ConsentApiConsumer::class.java
            }
            // A null or empty access token falls back to the client token.
            val token = authProvider.accessToken?.takeIf { it.isNotEmpty() } ?: authProvider.clientToken
            // The cast holds because getConsumerClass above names ConsentApiConsumer as the
            // interface to build.
            return service.getConsumerWithDefaultFieldsAndBearerAuth(token) as ConsentApiConsumer
        }
    }
}
