package io.uacf.identity.internal.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a user update that sets a new password.
 */
class PatchUser(
    @SerializedName("user_id") var userId: Long?,
    @SerializedName("password") var password: String?,
)
