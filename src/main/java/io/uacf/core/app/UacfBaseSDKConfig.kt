/*
 * Holds the settings the SDK is configured with, as an object that can only be made through its
 * nested Builder because the constructor is private. The Builder keeps each value in a nullable
 * field until build() is called. build() then checks that the required values were set and passes
 * all values to the constructor. The optional redirect URI, auth provider and OkHttp client may
 * stay null in the finished config.
 */
package io.uacf.core.app

import android.content.Context

import com.fennora.core.logging.RollingLogHelper
import com.fennora.core.util.Ln

import io.uacf.core.auth.UacfAuthProvider

import okhttp3.OkHttpClient

/**
 * Uacf base sdk config
 */
class UacfBaseSDKConfig private constructor(
    val context: Context,
    val appId: UacfAppId,
    val appVersion: String,
    val clientId: String,
    val clientSecret: String,
    val redirectUri: String?,
    val envType: EnvironmentType,
    val authProvider: UacfAuthProvider? = null,
    val okHttpClient: OkHttpClient? = null
) {
    /**
     * Chooses the environment the config targets; build() has no default and throws if none was
     * set.
     */
    enum class EnvironmentType {
        TEST_INTEGRATION, PRODUCTION, PRODUCTION_CHINA
    }

    /**
     * Builder
     *
     * @constructor Create empty Builder
     */
    class Builder {

        /**
         * All fields start as null; context, appId, appVersion, clientId, clientSecret and envType
         * must be set before build(), while the remaining three may stay null.
         */
        private var context: Context? = null
        private var appId: UacfAppId? = null
        private var appVersion: String? = null
        private var clientId: String? = null
        private var clientSecret: String? = null
        private var redirectUri: String? = null
        private var envType: EnvironmentType? = null
        private var authProvider: UacfAuthProvider? = null
        private var okHttpClient: OkHttpClient? = null

        /**
         * Set context
         */
        fun setContext(context: Context): Builder {
            // Each setter overwrites any earlier value, so the last call wins, and returns this
            // same builder so calls can be chained.
            this.context = context
            return this
        }

        /**
         * Set app id
         */
        fun setAppId(appId: UacfAppId): Builder {
            this.appId = appId
            return this
        }

        /**
         * Set app version
         */
        fun setAppVersion(appVersion: String): Builder {
            this.appVersion = appVersion
            return this
        }

        /**
         * Set client id
         */
        fun setClientId(clientId: String): Builder {
            this.clientId = clientId
            return this
        }

        /**
         * Set client secret
         */
        fun setClientSecret(clientSecret: String): Builder {
            this.clientSecret = clientSecret
            return this
        }

        /**
         * Set redirect uri
         */
        fun setRedirectUri(redirectUri: String?): Builder {
            this.redirectUri = redirectUri
            return this
        }

        /**
         * Set environment type
         */
        fun setEnvironmentType(envType: EnvironmentType): Builder {
            this.envType = envType
            return this
        }

        /**
         * Set auth provider
         */
        fun setAuthProvider(authProvider: UacfAuthProvider? = null): Builder {
            // When called with no argument, the default clears the provider back to null.
            this.authProvider = authProvider
            return this
        }

        /**
         * Set okhttp client
         */
        fun setOKHttpClient(okHttpClient: OkHttpClient?): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        /**
         * Build
         *
         * @throws IllegalStateException if a required value has not been set
         */
        fun build(): UacfBaseSDKConfig {

            // Runs before the required-value checks, so the log helper is set up from the possibly
            // null context on every build() call, including calls that then throw.
            Ln.setRollingLogHelper(
                RollingLogHelper.createRollingLogHelperInstanceForFS(
                    context
                )
            )

            // Checks run in this fixed order, so only the first missing value is reported; with
            // both appId and clientId unset, the message names AppId.
            val ctx = context ?: throw IllegalStateException("Context cannot be null")
            val apId = appId ?: throw IllegalStateException("AppId cannot be null")
            val apVer = appVersion ?: throw IllegalStateException("AppVersion cannot be null or empty")
            val clId = clientId ?: throw IllegalStateException("clientId cannot be null")
            val clSec = clientSecret ?: throw IllegalStateException("clientSecret cannot be null")
            val envT = envType ?: throw IllegalStateException("EnvironmentType cannot be null")

            // build() leaves the builder's fields as they are, so calling it again returns a new
            // config with the same values.
            return UacfBaseSDKConfig(
                ctx,
                apId,
                apVer,
                clId,
                clSec,
                redirectUri,
                envT,
                authProvider,
                okHttpClient
            )
        }

    }
}
