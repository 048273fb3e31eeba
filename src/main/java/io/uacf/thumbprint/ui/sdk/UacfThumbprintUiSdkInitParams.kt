/*
 * Carries the settings the UI SDK is started with. The constructor is private, so the nested
 * Builder's build() is the only way to get an instance, and
 * UacfThumbprintUiSdkManager.initializeSdk takes it. Only the application is required; every other
 * part may stay null and is passed through as given.
 */
package io.uacf.thumbprint.ui.sdk

import android.app.Application
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.identity.sdk.UacfPasswordIdentitySdk
import io.uacf.identity.sdk.UacfUserIdentitySdk
import io.uacf.identity.sdk.UacfVerifierIdentitySdk
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider

/**
 * What the account UI SDK needs: the application, the identity SDK parts its screens call, the
 * analytics callback and the app's default style.
 */
class UacfThumbprintUiSdkInitParams private constructor(
    val application: Application,
    val userIdentitySdk: UacfUserIdentitySdk?,
    val passwordIdentitySdk: UacfPasswordIdentitySdk?,
    val verificationIdentitySdk: UacfVerifierIdentitySdk?,
    val clientEventsCallback: UacfClientEventsCallback?,
    val defaultStyleProvider: UacfStyleProvider?,
) {
    /**
     * Each setter returns this builder for chaining. Setting a value twice keeps the last one, and
     * the builder can be built more than once.
     */
    class Builder {
        /**
         * Nullable here so a missing application is caught in build() rather than at construction.
         */
        private var application: Application? = null
        private var userIdentitySdk: UacfUserIdentitySdk? = null
        private var passwordIdentitySdk: UacfPasswordIdentitySdk? = null
        private var verificationIdentitySdk: UacfVerifierIdentitySdk? = null
        private var clientEventsCallback: UacfClientEventsCallback? = null
        private var defaultStyleProvider: UacfStyleProvider? = null

        fun setApplication(application: Application) = apply { this.application = application }

        fun setUserIdentitySdk(sdk: UacfUserIdentitySdk?) = apply { userIdentitySdk = sdk }

        fun setPasswordIdentitySdk(sdk: UacfPasswordIdentitySdk?) = apply { passwordIdentitySdk = sdk }

        fun setVerificationIdentitySdk(sdk: UacfVerifierIdentitySdk?) = apply { verificationIdentitySdk = sdk }

        fun setClientEventsCallback(callback: UacfClientEventsCallback?) = apply { clientEventsCallback = callback }

        /**
         * The style provider is what initializeSdk hands to the SDK implementation.
         */
        fun setDefaultStyleProvider(styleProvider: UacfStyleProvider?) = apply { defaultStyleProvider = styleProvider }

        /**
         * Throws when no application was set.
         */
        fun build(): UacfThumbprintUiSdkInitParams = UacfThumbprintUiSdkInitParams(
            application ?: throw IllegalStateException("Application cannot be null"),
            userIdentitySdk,
            passwordIdentitySdk,
            verificationIdentitySdk,
            clientEventsCallback,
            defaultStyleProvider,
        )
    }
}
