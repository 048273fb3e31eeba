package io.uacf.identity.internal.model

import com.google.gson.annotations.SerializedName

/**
 * The user's email addresses after an email change request.
 */
class ProfileEmailContainer(
    @SerializedName("emails") var emails: List<User.Email>? = null,
)
