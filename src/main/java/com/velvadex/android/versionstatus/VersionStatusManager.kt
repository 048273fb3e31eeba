/*
 * Fetches version-status data for a version string and reduces every failure to null, so callers
 * get either a response body or nothing. A non-success HTTP result and any thrown exception both
 * yield null, while coroutine cancellation is passed through.
 */
package com.velvadex.android.versionstatus

import com.velvadex.android.common.MmfLogger
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.versionStatus.VersionStatus
import com.ua.jalriro.api.versionStatus.model.VersionResponseBody
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class VersionStatusManager @Inject constructor(
    private val versionStatus: VersionStatus
)
{
    private var versionStatusResponseBody: VersionResponseBody? = null

    suspend fun getVersionInfo(versionString: String): VersionResponseBody?
    {
        return try
        {
            val versionResponseBody = (versionStatus.getVersionInfo(versionString) as? HttpResult.Success)?.data ?: return null
            versionStatusResponseBody = versionResponseBody
            versionResponseBody
        }
        catch (e: CancellationException)
        {
            // Rethrown so that cancelling the calling coroutine still stops it instead of being
            // logged and reported as a failed fetch.
            throw e
        }
        catch (e: Exception)
        {
            MmfLogger.error(VersionStatusManager::class.java, "Error fetching version info")
            null
        }
    }
}
