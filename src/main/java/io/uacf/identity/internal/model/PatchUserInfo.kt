package io.uacf.identity.internal.model

import com.google.gson.annotations.SerializedName

/**
 * Body of a user update: the changed user fields.
 */
class PatchUserInfo(
    @SerializedName("user") var user: User,
)
