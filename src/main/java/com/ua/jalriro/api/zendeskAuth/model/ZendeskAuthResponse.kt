package com.ua.jalriro.api.zendeskAuth.model

import com.google.gson.annotations.SerializedName

/**
 * A signed token (JWT) that identifies the signed-in user to the support messaging SDK.
 */
data class ZendeskAuthResponse(
    @SerializedName("token") val token: String,
)
