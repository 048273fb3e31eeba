/*
 * Holds the settings for the identity network layer: host, OAuth client credentials, redirect URI,
 * user agent and an optional OkHttpClient.
 */
package io.uacf.identity.internal.model

import io.uacf.core.api.UacfUserAgentProvider
import okhttp3.OkHttpClient

class NetworkOperatorParams(
    val userAgentProvider: UacfUserAgentProvider,
    val hostUrl: String?,
    val clientId: String,
    val clientSecret: String,
    val redirectUri: String?,
    val okHttpClient: OkHttpClient? = null
)
