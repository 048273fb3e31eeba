// Stand-in for the Didomi consent SDK's DidomiInitializeParameters, DidomiUserParameters and Regulation (io.didomi.sdk:android).
package io.didomi.sdk

import io.didomi.sdk.user.model.UserAuth

data class DidomiInitializeParameters(
    val apiKey: String,
    val localConfigurationPath: String? = null,
    val remoteConfigurationUrl: String? = null,
    val providerId: String? = null,
    val disableDidomiRemoteConfig: Boolean = false,
    val languageCode: String? = null,
    val noticeId: String? = null,
    val countryCode: String? = null,
    val regionCode: String? = null,
)

data class DidomiUserParameters(val userAuth: UserAuth)

enum class Regulation {
    GDPR,
    CCPA,
    CPRA,
    NONE,
}
