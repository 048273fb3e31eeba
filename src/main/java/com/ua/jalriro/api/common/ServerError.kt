package com.ua.jalriro.api.common

import com.google.gson.annotations.SerializedName

/**
 * One entry of the "errors" list that the server sends with a failed reply.
 */
data class ServerError(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String,
)
