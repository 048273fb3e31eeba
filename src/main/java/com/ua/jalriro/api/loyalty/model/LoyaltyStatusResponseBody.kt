package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * Status strings, compared exactly; values must match server responses.
 */
const val ELIGIBLE = "ELIGIBLE"

const val ACTIVE = "ACTIVE"

/**
 * The user's loyalty program state; a missing waitlist flag means not waitlisted.
 */
data class LoyaltyStatusResponseBody(
    @SerializedName("status") val status: Status?,
    @SerializedName("is_waitlisted") val isWaitlisted: Boolean?,
) {
    enum class Status(val rawValue: String) {
        @SerializedName(com.ua.jalriro.api.loyalty.model.ELIGIBLE)
        ELIGIBLE(com.ua.jalriro.api.loyalty.model.ELIGIBLE),

        @SerializedName(com.ua.jalriro.api.loyalty.model.ACTIVE)
        ACTIVE(com.ua.jalriro.api.loyalty.model.ACTIVE);

        companion object {
            /**
             * @return the status whose raw value is [value], or null for null or an unknown value.
             */
            @JvmStatic
            fun fromString(value: String?): Status? = values().firstOrNull { it.rawValue == value }
        }
    }
}
