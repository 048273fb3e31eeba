/*
 * Retrofit declaration of the version status endpoint; the app name fills the last path segment.
 */
package com.ua.jalriro.api.versionStatus

import com.ua.jalriro.api.versionStatus.model.VersionResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

internal interface VersionStatusService {

    @GET("v1/version-status/android/{app_name}")
    suspend fun getVersionInfo(@Path("app_name") appName: String): VersionResponseBody
}
