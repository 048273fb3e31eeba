package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * Asks to enroll the user in the loyalty pilot program.
 */
data class EnrollmentRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("email") val email: String?,
)
