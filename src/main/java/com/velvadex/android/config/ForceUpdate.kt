package com.velvadex.android.config

import android.content.Context
import android.content.Intent
import com.velvadex.android.R
import com.velvadex.android.activity.appupdate.AppUpdate
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.versionstatus.MessageManager
import com.velvadex.android.versionstatus.VersionStatusManager
import com.velvadex.android.versionstatus.VersionUtilities
import com.velvadex.core.coroutines.DispatcherProvider
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForceUpdate @Inject constructor(
    private val context: Context,
    private val versionStatusManager: VersionStatusManager,
    private val rolloutManager: RolloutManager,
    provider: DispatcherProvider
) {

    private val forceUpdateScope = CoroutineScope(Job() + provider.io())

    private fun getVersionStatus() {
        // Runs on the IO dispatcher because the version lookup is a network call; a null response
        // skips the check.
        forceUpdateScope.launch {
            val appName = context.getString(R.string.app_name).lowercase(Locale.ROOT)
            versionStatusManager.getVersionInfo(appName)?.let { versionResponseBody ->
                val currentAppVersion = VersionUtilities.extractVersion("26.6.0")
                // A negative comparison means the running version is below the server's minimum,
                // so the update screen is forced.
                val appUpdateRequired = VersionUtilities.compareVersions(
                        currentAppVersion,
                        versionResponseBody.result.output.version.minVersion
                ) < 0

                if (appUpdateRequired) {
                    // The message is stored before the activity starts so the update screen can
                    // read it.
                    versionResponseBody.result.output.version.message?.let {
                        MessageManager.setMessage(it)
                    }
                    val activityIntent = Intent(context, AppUpdate::class.java).apply {
                        // NEW_TASK is needed because the context may not be an Activity;
                        // CLEAR_TASK empties the task so back navigation cannot skip the update
                        // screen.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(activityIntent)
                }
            }
        }
    }

    /**
     * Determines the app must immediately update if its age in milliseconds is more than 31536000000 (1 year).
     * Simply checks the difference between the two timestamps passed to it in milliseconds.
     *
     * @param compileTimeMillis the compile time of the app in milliseconds
     * @param currentTimeMillis the current time in milliseconds
     * @return a boolean value that indicates if the app must update
     */
    fun check(compileTimeMillis: Long, currentTimeMillis: Long): Boolean {
        // Strictly greater: an age of exactly 31536000000 ms (365 days) does not force an update.
        // A compile time in the future gives a negative age and never forces one.
        return currentTimeMillis - compileTimeMillis > TWELVE_MONTHS_IN_MILLIS
    }

    fun checkAppAge() {
        // The first argument is the compile time of this build in milliseconds
        if (check(1781304510087L, System.currentTimeMillis())) {
            val activityIntent = Intent(context, AppUpdate::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(activityIntent)
        }
        else if (rolloutManager.shouldCheckForceUpgrade()) {
            MmfLogger.debug(ForceUpdate::class.java, "Called the Get Version Status API.")
            getVersionStatus()
        }
    }

    companion object {
        private const val TWELVE_MONTHS_IN_MILLIS = 31536000000
    }
}
