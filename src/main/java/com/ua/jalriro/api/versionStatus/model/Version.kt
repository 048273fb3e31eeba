package com.ua.jalriro.api.versionStatus.model

import com.google.gson.annotations.SerializedName

/**
 * The lowest app version the server still supports, and the text to show when the running one is
 * older; the message may be absent.
 */
data class Version(
    @SerializedName("min_version") val minVersion: String,
    @SerializedName("message") val message: Message?
)
