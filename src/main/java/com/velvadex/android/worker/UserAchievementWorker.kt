/*
 * Syncs the signed-in user's achievements in the background by passing the current user's uacfId
 * to syncUserAchievements. doWork first checks that there is a current user and that the user has
 * a uacfId. A UacfApiException from the sync is logged and ends the run with Result.failure().
 */
package com.velvadex.android.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.ua.zenvenix.premium.user.UserManager
import com.fennora.achievements.sdk.UacfAchievementsSdk
import io.uacf.core.api.UacfApiException

class UserAchievementWorker (
    private val context: Context, private val params: WorkerParameters,
    internal var userManager: UserManager,
    internal var uacfAchievementsSdk: UacfAchievementsSdk
) : Worker(context, params) {

    interface Factory : ChildWorkerFactory

    override fun doWork(): Result {
        MmfLogger.info(UserAchievementWorker::class.java, "UserAchievementWorker running")

        // if a user is present and they have a uacfId, continue, else fail the worker
        if (userManager.currentUser != null && userManager.currentUser.uacfId != null) {
            try {
                uacfAchievementsSdk.syncUserAchievements(userManager.currentUser.uacfId)
            } catch(e: UacfApiException) {
                MmfLogger.error(UserAchievementWorker::class.java, "Error syncing userAchievements", e)
                return Result.failure()
            }

        } else {
            MmfLogger.warn(UserAchievementWorker::class.java,  "No user found. Unable to sync User Achievements.")
            // A missing user or a missing uacfId ends the run the same way an SDK error does.
            // Returning failure() instead of retry() means WorkManager will not retry this run.
            return Result.failure()
        }

        MmfLogger.info(UserAchievementWorker::class.java, "UserAchievementWorker finished")
        return Result.success()
    }
}
