package io.uacf.identity.internal.model

import com.google.gson.annotations.SerializedName

/**
 * The server's key set (jwks.json).
 */
class ServerKey(
    @SerializedName("keys") var keys: List<JWTKeyDetail> = emptyList(),
)
