package com.ua.jalriro.api.didomiAuth.model

import com.google.gson.annotations.SerializedName

/**
 * The hashed identity bundle the consent SDK needs to recognise the signed-in user.
 */
data class DidomiAuthResponse(
    @SerializedName("id") val id: String,
    @SerializedName("algorithm") val algorithm: String,
    @SerializedName("secret_id") val secretId: String,
    @SerializedName("digest") val digest: String,
    @SerializedName("salt") val salt: String?,
    /** Expiry as seconds since the epoch. */
    @SerializedName("expiration") val expiration: Long?,
)
