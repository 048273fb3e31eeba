package io.uacf.identity.sdk

import io.uacf.core.api.UacfApiEnvironment
import io.uacf.core.app.UacfBaseSDKConfig

/**
 * What the identity SDK starts with: the base SDK config and, optionally, the identity
 * environment (otherwise the latest UacfIdentityApiEnvironment created).
 */
class UacfIdentitySdkInitParams private constructor(
    val baseConfig: UacfBaseSDKConfig,
    val apiEnvironment: UacfApiEnvironment?,
) {
    class Builder(private val baseConfig: UacfBaseSDKConfig) {
        private var apiEnvironment: UacfApiEnvironment? = null

        fun setApiEnvironment(apiEnvironment: UacfApiEnvironment?): Builder = apply {
            this.apiEnvironment = apiEnvironment
        }

        fun build(): UacfIdentitySdkInitParams = UacfIdentitySdkInitParams(baseConfig, apiEnvironment)
    }
}
