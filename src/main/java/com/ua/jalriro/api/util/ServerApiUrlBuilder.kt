package com.ua.jalriro.api.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Builds the base URLs of the services that are not reached through the mobile BFF.
 *
 * The environment is the one the app saved ("prod" or "integ", the same preference the SDK
 * config reads). A base URL saved under [KEY_BASE_URL_OVERRIDE], or given in the system property
 * [PROPERTY_BASE_URL_OVERRIDE], replaces the environment's host for every service, so a test or a
 * local stand-in server can take all API calls.
 */
class ServerApiUrlBuilder(context: Context) {

    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The saved environment key; a missing entry reads as [ENVIRONMENT_PROD].
     */
    fun getCurrentEnvironmentKey(): String =
        preferences.getString(KEY_ENVIRONMENT, ENVIRONMENT_PROD) ?: ENVIRONMENT_PROD

    fun getPremiumStatusServiceUrlForCurrentEnvironment(): String = serviceUrl(PATH_PREMIUM_STATUS)

    fun getMobileLogStoreServiceUrlForCurrentEnvironment(): String = serviceUrl(PATH_MOBILE_LOG_STORE)

    fun getDidomiAuthServiceUrlForCurrentEnvironment(): String = serviceUrl(PATH_DIDOMI_AUTH)

    fun getZendeskAuthServiceUrlForCurrentEnvironment(): String = serviceUrl(PATH_ZENDESK_AUTH)

    private fun serviceUrl(servicePath: String): String {
        val host = overrideBaseUrl(preferences.getString(KEY_BASE_URL_OVERRIDE, null))
            ?: hostFor(getCurrentEnvironmentKey())
        return joinUrl(host, servicePath)
    }

    companion object {
        const val ENVIRONMENT_PROD = "prod"
        const val ENVIRONMENT_INTEG = "integ"

        /** Preferences file and key shared with the SDK config's environment switch. */
        const val PREF_NAME = "sharedApi"
        const val KEY_ENVIRONMENT = "environment_key"

        /** A full base URL, e.g. "http://127.0.0.1:8080/", that replaces every service host. */
        const val KEY_BASE_URL_OVERRIDE = "server_api_base_url"
        const val PROPERTY_BASE_URL_OVERRIDE = "jalriro.api.baseUrl"

        private const val PROD_HOST = "https://api.velvadex.example/"
        private const val INTEG_HOST = "https://api.integ.velvadex.example/"

        private const val PATH_PREMIUM_STATUS = "premium-status/"
        private const val PATH_MOBILE_LOG_STORE = "mobile-log-store/"
        private const val PATH_DIDOMI_AUTH = "didomi-auth/"
        private const val PATH_ZENDESK_AUTH = "zendesk-auth/"
        private const val PATH_ENVIRONMENT_ALIGNMENT = "environment-alignment/"

        /**
         * The alignment service lists the environments themselves, so it has one address for all
         * of them; only the overrides move it.
         */
        @JvmStatic
        fun getEnvironmentAlignmentServiceUrl(): String =
            joinUrl(overrideBaseUrl(null) ?: PROD_HOST, PATH_ENVIRONMENT_ALIGNMENT)

        private fun hostFor(environmentKey: String): String = when (environmentKey) {
            ENVIRONMENT_INTEG -> INTEG_HOST
            else -> PROD_HOST
        }

        /**
         * The system property wins over the saved preference, so a test run needs no app data.
         */
        private fun overrideBaseUrl(savedOverride: String?): String? =
            System.getProperty(PROPERTY_BASE_URL_OVERRIDE)?.takeIf { it.isNotBlank() }
                ?: savedOverride?.takeIf { it.isNotBlank() }

        /** Retrofit needs base URLs that end in '/'. */
        private fun joinUrl(host: String, servicePath: String): String =
            host.trimEnd('/') + "/" + servicePath
    }
}
