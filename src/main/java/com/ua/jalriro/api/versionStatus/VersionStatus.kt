package com.ua.jalriro.api.versionStatus

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.versionStatus.model.VersionResponseBody

/**
 * Asks the version status service which app versions are still supported. Needs no signed-in
 * user.
 */
interface VersionStatus {

    /**
     * @param appName the app's name in lower case, as the service knows it.
     */
    suspend fun getVersionInfo(appName: String): HttpResult<VersionResponseBody>
}
