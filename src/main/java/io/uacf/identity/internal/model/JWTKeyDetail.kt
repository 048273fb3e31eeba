package io.uacf.identity.internal.model

import com.google.gson.annotations.SerializedName

/**
 * One JSON Web Key.
 */
class JWTKeyDetail(
    @SerializedName("kid") var kid: String? = null,
    @SerializedName("kty") var kty: String? = null,
    @SerializedName("use") var use: String? = null,
    @SerializedName("alg") var alg: String? = null,
    @SerializedName("n") var modulus: String? = null,
    @SerializedName("e") var exponent: String? = null,
)
