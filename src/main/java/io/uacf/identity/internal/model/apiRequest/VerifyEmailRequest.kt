/*
 * JSON body naming the address a verification email should go to.
 */
package io.uacf.identity.internal.model.apiRequest

import com.google.gson.annotations.SerializedName

class VerifyEmailRequest(
    @SerializedName("email") val email: String,
)
