/*
 * JSON body naming the address the user's email should change to.
 */
package io.uacf.identity.internal.model.apiRequest

import com.google.gson.annotations.SerializedName

class ChangeEmailRequest(
    @SerializedName("new_email") val newEmail: String,
)
