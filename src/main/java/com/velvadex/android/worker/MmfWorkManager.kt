package com.velvadex.android.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Schedules the app's background workers through WorkManager.
 */
@Singleton
class MmfWorkManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val workManager: WorkManager get() = WorkManager.getInstance(context)

    /**
     * Queues the work that follows every app start: refreshing the achievement collections and the
     * user's achievements once the network is there. Work still queued from an earlier start is
     * kept rather than queued twice.
     */
    fun enqueueStartUpWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        workManager
            .beginUniqueWork(
                ACHIEVEMENT_WORK,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<AchievementWorker>().setConstraints(constraints).build(),
            )
            .then(OneTimeWorkRequestBuilder<UserAchievementWorker>().setConstraints(constraints).build())
            .enqueue()
    }

    /**
     * Cancels every worker the app scheduled.
     */
    fun clearAllWorkers() {
        workManager.cancelAllWork()
    }

    private companion object {
        const val ACHIEVEMENT_WORK = "mmf_startup_achievements"
    }
}
