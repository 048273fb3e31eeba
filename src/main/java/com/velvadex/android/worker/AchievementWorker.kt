/*
 * Refreshes achievement collections in the background through the achievements SDK, but only while
 * a user is signed in. doWork calls getCollections(true) and ignores its return value. A missing
 * user or a UacfApiException ends the run with Result.failure(). Otherwise the run ends with
 * Result.success().
 */
package com.velvadex.android.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.premium.user.UserManager
import com.fennora.achievements.sdk.UacfAchievementsSdk
import io.uacf.core.api.UacfApiException

class AchievementWorker (
    private val context: Context, private val params: WorkerParameters,
    internal val uacfAchievementsSdk: UacfAchievementsSdk,
    internal val userManager: UserManager
) : Worker(context, params) {

    interface Factory : ChildWorkerFactory

    override fun doWork(): Result {
        MmfLogger.info(AchievementWorker::class.java, "AchievementWorker running")
        if(userManager.hasCurrentUser()) {
            try {
                uacfAchievementsSdk.getCollections(true)
                MmfLogger.info(AchievementWorker::class.java, "AchievementWorker running")
            } catch (e: UacfApiException) {
                MmfLogger.error(AchievementWorker::class.java, "Error fetching achievement collections", e)
                // WorkManager does not reschedule work that returns failure() rather than retry(),
                // so the next refresh comes only from a later run.
                return Result.failure()
            }
        } else {
            return Result.failure()
        }

        MmfLogger.info(AchievementWorker::class.java, "AchievementWorker finished")
        return Result.success()
    }
}
