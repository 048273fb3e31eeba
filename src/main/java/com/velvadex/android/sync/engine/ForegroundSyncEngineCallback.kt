/*
 * Logs under the SYNC tag and keeps no state between calls. Both callbacks return at once when the
 * engine passes a null info object, so nothing is logged for that call. The rollout manager and
 * notification SDK are held by the constructor and not used by either callback.
 */
package com.velvadex.android.sync.engine

import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfScheduleProgressInfo
import com.fennora.sync.engine.UacfSchedulerEngine
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.logging.tags.LogTags
import io.uacf.inbox.sdk.UacfNotificationSdk
import javax.inject.Inject

/**
 * Callbacks of the syncs the app starts in the foreground (app start, sign-in): writes their
 * progress and outcome to the log, a failed group as an error with its cause.
 */
class ForegroundSyncEngineCallback @Inject constructor(
    private val rolloutManager: RolloutManager,
    private val uacfNotificationSdk: UacfNotificationSdk,
) : UacfSchedulerEngine.Callbacks<MmfSyncGroup> {

    /**
     * For group STARTUP_LOGGED_IN with completed 2 and total 3, this logs "Sync STARTUP_LOGGED_IN:
     * 2/3" at debug level.
     */
    override fun onProgress(uacfScheduleProgressInfo: UacfScheduleProgressInfo<MmfSyncGroup>?) {
        if (uacfScheduleProgressInfo == null) return
        MmfLogger.debug(
            ForegroundSyncEngineCallback::class.java,
            "Sync ${uacfScheduleProgressInfo.scheduleGroup}: " +
                "${uacfScheduleProgressInfo.completed}/${uacfScheduleProgressInfo.total}",
            LogTags.SYNC
        )
    }

    override fun onCompleted(uacfScheduleFinishedInfo: UacfScheduleFinishedInfo<MmfSyncGroup>?) {
        if (uacfScheduleFinishedInfo == null) return
        // isSuccessful alone picks the level: info with just the group name, or error with the
        // group name and lastError as the cause.
        if (uacfScheduleFinishedInfo.isSuccessful) {
            MmfLogger.info(
                ForegroundSyncEngineCallback::class.java,
                "Sync ${uacfScheduleFinishedInfo.scheduleGroup} finished",
                LogTags.SYNC
            )
        } else {
            // lastError is passed as the throwable argument, so the stack trace of the failing
            // step appears with the message.
            MmfLogger.error(
                ForegroundSyncEngineCallback::class.java,
                "Sync ${uacfScheduleFinishedInfo.scheduleGroup} failed",
                uacfScheduleFinishedInfo.lastError,
                LogTags.SYNC
            )
        }
    }
}
