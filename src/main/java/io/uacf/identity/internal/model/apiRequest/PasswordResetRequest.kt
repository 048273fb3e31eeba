/*
 * Password reset body: the reset token is required, while the email and the new password may be
 * null.
 */
package io.uacf.identity.internal.model.apiRequest

import com.google.gson.annotations.SerializedName

class PasswordResetRequest(
    @SerializedName("password_reset_token") val passwordResetToken: String,
    @SerializedName("email") val email: String?,
    @SerializedName("new_password") val newPassword: String?,
)
