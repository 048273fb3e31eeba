package io.uacf.identity.sdk.model

/**
 * A user's access and refresh token, as handed to companion devices.
 */
class UacfAuthToken(
    val accessToken: String,
    val refreshToken: String?,
)
