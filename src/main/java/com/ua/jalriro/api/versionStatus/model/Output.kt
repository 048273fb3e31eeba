/*
 * Holds the version status output that Gson parses from JSON.
 */
package com.ua.jalriro.api.versionStatus.model

import com.google.gson.annotations.SerializedName

data class Output(
    @SerializedName("version") val version: Version
)
