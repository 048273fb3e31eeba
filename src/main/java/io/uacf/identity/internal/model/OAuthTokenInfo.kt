package io.uacf.identity.internal.model

import com.google.gson.annotations.SerializedName

/**
 * An OAuth token as the identity server issues it. [issuedAt] is set locally, in milliseconds,
 * when the token is received, so expiry can be judged later.
 */
class OAuthTokenInfo(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("refresh_token") var refreshToken: String = "",
    @SerializedName("id_token") var idToken: String? = null,
    @SerializedName("token_type") var tokenType: String? = null,
    @SerializedName("expires_in") var expiresIn: Long? = null,
    @SerializedName("user_id") var userId: Long? = null,
    @SerializedName("issued_at") var issuedAt: Long? = null,
) {
    /**
     * True once the token is within a minute of its expiry; a token without an expiry never
     * expires.
     */
    val isExpired: Boolean
        get() {
            val lifetime = expiresIn ?: return false
            val issued = issuedAt ?: return false
            return System.currentTimeMillis() >= issued + lifetime * 1000 - EXPIRY_MARGIN_MS
        }

    companion object {
        private const val EXPIRY_MARGIN_MS = 60_000L
    }
}
