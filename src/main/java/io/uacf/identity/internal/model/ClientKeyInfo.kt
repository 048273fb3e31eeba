package io.uacf.identity.internal.model

import com.google.gson.annotations.SerializedName

/**
 * A key registered for one client.
 */
class ClientKeyInfo(
    @SerializedName("client_id") var clientId: String? = null,
    @SerializedName("key") var key: JWTKeyDetail? = null,
)
