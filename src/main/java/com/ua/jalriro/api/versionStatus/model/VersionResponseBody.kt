package com.ua.jalriro.api.versionStatus.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the version status service: { "result": { "output": { "version": { ... } } } }.
 */
data class VersionResponseBody(
    @SerializedName("result") val result: Result
) {
    data class Result(
        @SerializedName("output") val output: Output
    )
}
