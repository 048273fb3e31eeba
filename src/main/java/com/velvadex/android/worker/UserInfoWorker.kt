/*
 * Runs as a WorkManager job that copies the height and weight flagged as updated in
 * UserHeightWeightStorage onto the current user, then saves that user through UserManager.
 * WorkManager supplies the context and parameters, and the graph supplies the user manager and the
 * storage. The Result returned tells WorkManager whether to stop, finish or run the job again.
 */
package com.velvadex.android.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.user.UserHeightWeightStorage
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Saves the height and weight the user entered on this device to the current user's profile.
 * Only values that were entered are sent; a failed save is retried later.
 */
@HiltWorker
class UserInfoWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val userManager: UserManager,
    private val userHeightWeightStorage: UserHeightWeightStorage
) : Worker(context, params) {

    override fun doWork(): Result {
        val user = userManager.currentUser
        // Without a signed-in user the job ends as a failure, so WorkManager will not run it
        // again.
        if (user == null) {
            MmfLogger.warn(UserInfoWorker::class.java, "No user found. Unable to save height and weight.")
            return Result.failure()
        }
        // If neither value is flagged, the job succeeds without changing the user or making a
        // network call.
        if (!userHeightWeightStorage.isHeightUpdated && !userHeightWeightStorage.isWeightUpdated) {
            return Result.success()
        }

        // Each value is copied only when its own flag is set, so a height-only change leaves the
        // user's weight as it was.
        if (userHeightWeightStorage.isHeightUpdated) {
            user.height = userHeightWeightStorage.height
        }
        if (userHeightWeightStorage.isWeightUpdated) {
            user.weight = userHeightWeightStorage.weight
        }

        return try {
            userManager.updateUser(user)
            MmfLogger.info(UserInfoWorker::class.java, "User height and weight saved")
            Result.success()
        } catch (e: UaException) {
            MmfLogger.error(UserInfoWorker::class.java, "Error saving user height and weight", e)
            Result.retry()
        }
    }
}
