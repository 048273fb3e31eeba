package io.uacf.configuration.sdk

import io.uacf.core.api.UacfApiException

/**
 * Remote configuration values of the app, fetched from the configuration service.
 */
interface UacfConfigurationSdk {
    /**
     * The configuration values; fetched on first use and cached for the process.
     */
    @Throws(UacfApiException::class)
    fun getConfiguration(): Map<String, String>
}
