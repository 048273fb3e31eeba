package com.valtator.openrtb.request

/**
 * The user's gender as bid requests carry it.
 */
enum class NimbusUserGender(val rtbValue: String) {
    MALE("M"),
    FEMALE("F");

    companion object {
        @JvmStatic
        fun fromStringOrNull(value: String?): NimbusUserGender? =
            values().firstOrNull { it.rtbValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }
    }
}
