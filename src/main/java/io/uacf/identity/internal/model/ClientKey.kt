package io.uacf.identity.internal.model

import com.google.gson.annotations.SerializedName

/**
 * The client keys the server knows.
 */
class ClientKey(
    @SerializedName("keys") var keys: List<ClientKeyInfo> = emptyList(),
)
