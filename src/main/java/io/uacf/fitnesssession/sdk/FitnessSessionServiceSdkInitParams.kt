/*
 * Holds the settings the fitness session SDK needs at setup: context, app ID and version,
 * environment and auth providers, and an optional HTTP client and tracer. Builder gathers them one
 * setter at a time, and build() turns them into read-only params, failing fast when a required one
 * is missing.
 */
package io.uacf.fitnesssession.sdk

import android.content.Context

import io.opentracing.Tracer
import io.uacf.core.api.UacfApiEnvironmentProvider
import io.uacf.core.app.UacfAppId
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.core.interfaces.UacfDeviceIdProvider

import okhttp3.OkHttpClient

/**
 * okHttpClient and uacfOpenTracingTracer default to null, so callers may leave them out.
 */
class FitnessSessionServiceSdkInitParams(
    val context: Context,
    val appId: UacfAppId,
    val appVersion: String,
    val environmentProvider: UacfApiEnvironmentProvider,
    val authProvider: UacfAuthProvider,
    val okHttpClient: OkHttpClient? = null,
    val uacfOpenTracingTracer: Tracer? = null
) {
    /**
     * Every field starts null. Setters may be called in any order, and more than once, with the
     * last value kept; nothing is checked until build().
     */
    class Builder {
        private var context: Context? = null
        private var appId: UacfAppId? = null
        private var appVersion: String? = null
        private var environmentProvider: UacfApiEnvironmentProvider? = null
        private var uacfAuthProvider: UacfAuthProvider? = null
        private var deviceIdProvider: UacfDeviceIdProvider? = null
        private var okHttpClient: OkHttpClient? = null
        private var uacfOpenTracingTracer: Tracer? = null

        /**
         * Each setter returns this builder through apply, so calls chain, e.g.
         * Builder().setContext(c).setAppId(id).build().
         */
        fun setAppId(appId: UacfAppId) = apply { this.appId = appId }
        fun setContext(context: Context) = apply { this.context = context }
        fun setAppVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun setEnvironmentProvider(environmentProvider: UacfApiEnvironmentProvider) = apply { this.environmentProvider = environmentProvider }
        fun setUacfAuthProvider(uacfAuthProvider: UacfAuthProvider) = apply { this.uacfAuthProvider = uacfAuthProvider }
        fun setDeviceIdProvider(deviceIdProvider: UacfDeviceIdProvider) = apply { this.deviceIdProvider = deviceIdProvider }
        /**
         * These two accept null, which clears a value set earlier.
         */
        fun setOKHttpClient(okHttpClient: OkHttpClient?) = apply { this.okHttpClient = okHttpClient }
        fun setUacfOpenTracingTracer(uacfOpenTracingTracer: Tracer?) = apply { this.uacfOpenTracingTracer = uacfOpenTracingTracer }

        /**
         * Throws IllegalStateException for the first missing value, checked in the order context,
         * appId, appVersion, environmentProvider, auth provider.
         */
        fun build(): FitnessSessionServiceSdkInitParams {
            check(context != null) { "Context cannot be null" }
            check(appId != null) { "AppId cannot be null" }
            check(appVersion != null) { "AppVersion cannot be null or empty" }
            check(environmentProvider != null) { "UacfEnvironmentProvider cannot be null" }
            check(uacfAuthProvider != null) { "AuthProvider cannot be null" }

            // The !! are needed because smart casts don't apply to mutable properties. The checks
            // above keep them from throwing.
            return FitnessSessionServiceSdkInitParams(
                context = this.context!!,
                appId = this.appId!!,
                appVersion = this.appVersion!!,
                environmentProvider = this.environmentProvider!!,
                authProvider = this.uacfAuthProvider!!,
                okHttpClient = this.okHttpClient,
                uacfOpenTracingTracer = this.uacfOpenTracingTracer
            )
        }
    }
}
