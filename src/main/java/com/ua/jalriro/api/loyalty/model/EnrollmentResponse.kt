package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName
import com.ua.jalriro.api.common.ServerError

/**
 * Reply of the enrollment request. A user who is already enrolled gets success false and the
 * error code "USER-ALREADY-ENROLLED".
 */
data class EnrollmentResponse(
    @SerializedName("data") val data: Data?,
    @SerializedName("errors") val errors: List<ServerError>?,
) {
    data class Data(
        @SerializedName("success") val success: Boolean?,
    )
}
