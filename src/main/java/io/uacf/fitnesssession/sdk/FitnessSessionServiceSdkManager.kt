/*
 * Keeps one process-wide SDK instance: initializeSdk builds it from the init params, and
 * getInstance returns it afterwards. Setup configures logging, builds a user-agent provider and a
 * request manager from the params and environment, then wraps the manager in the SDK
 * implementation. initializeSdk must run once, before any getInstance call.
 */
package io.uacf.fitnesssession.sdk

import com.fennora.core.logging.BaseLogConfig
import com.fennora.core.util.ApplicationUtils
import com.fennora.core.util.Ln
import com.fennora.core.util.Strings

import io.uacf.core.api.UacfUserAgentProviderImpl
import io.uacf.fitnesssession.R
import io.uacf.fitnesssession.internal.requesthandler.FitnessSessionRequestManager

import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * Manager for initializing and getting the FitnessSession SDK.
 */
object FitnessSessionServiceSdkManager {
    /**
     * Null until initializeSdk completes; nothing in this object resets it.
     */
    private var fitnessSessionServiceSdk: FitnessSessionServiceSdk? = null

    /**
     * Gets the SDK instance.
     */
    @JvmStatic
    fun getInstance(): FitnessSessionServiceSdk {
        // Throws IllegalStateException when called before initializeSdk.
        check(fitnessSessionServiceSdk != null) {
            "FitnessSessionServiceSdkManager.initializeSdk() must be called before calling any methods"
        }
        return fitnessSessionServiceSdk!!
    }

    /**
     * initializes the FitnessSessionServiceSdk
     */
    @JvmStatic
    fun initializeSdk(sdkInitParams: FitnessSessionServiceSdkInitParams) {
        // A second call throws and keeps the first instance.
        check(fitnessSessionServiceSdk == null) { "FitnessSessionServiceSdk has already been setup." }

        // Sets up logging before the debug line below. The tag is the upper-cased package name,
        // e.g. com.example.app becomes COM.EXAMPLE.APP.
        Ln.setConfig(
            BaseLogConfig(
                ApplicationUtils.isDebuggable(sdkInitParams.context),
                Strings.toString(sdkInitParams.context.getPackageName()).uppercase(Locale.getDefault())
            )
        )

        Ln.d("CONTENT: FitnessSessionServiceSdk#configure with app ID %s", sdkInitParams.appId)

        // The SDK version name and code come from this library's string resources.
        val userAgentProvider = UacfUserAgentProviderImpl(
            "Fitness Session",
            sdkInitParams.appId,
            sdkInitParams.appVersion,
            sdkInitParams.context.getString(R.string.sdk_version_name),
            sdkInitParams.context.getString(R.string.sdk_version_code)
        )
        val requestManager = FitnessSessionRequestManager(
            context = sdkInitParams.context,
            baseUrl = sdkInitParams.environmentProvider.get().baseUrl,
            uacfUserAgentProvider = userAgentProvider,
            clientId = sdkInitParams.environmentProvider.get().clientId,
            clientSecret = sdkInitParams.environmentProvider.get().clientSecret,
            authProvider = sdkInitParams.authProvider,
            okHttpClient = sdkInitParams.okHttpClient
        )
        // Assigned last, so if an earlier step throws, the field stays null and initializeSdk can
        // be called again.
        fitnessSessionServiceSdk = FitnessSessionServiceSdkImpl(
            requestManager = requestManager
        )
    }
}
