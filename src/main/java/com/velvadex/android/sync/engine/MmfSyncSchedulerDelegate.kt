package com.velvadex.android.sync.engine

import com.fennora.sync.engine.UacfSchedulerEngine
import io.uacf.core.auth.UacfAuthProvider

/**
 * Hands sync groups to the scheduler engine. Groups that need a signed-in user are dropped while
 * nobody is signed in; only [MmfSyncGroup.ROLLOUT_VARIANTS] runs without a user.
 */
class MmfSyncSchedulerDelegate(
    private val engine: UacfSchedulerEngine<MmfSyncGroup>,
    private val authProvider: UacfAuthProvider,
) {

    fun startSync(
        groups: List<MmfSyncGroup>,
        callbacks: UacfSchedulerEngine.Callbacks<MmfSyncGroup>?,
        type: StartSyncType,
    ) {
        val signedIn = authProvider.isValidLoginSession
        val runnable = groups.filter { signedIn || it == MmfSyncGroup.ROLLOUT_VARIANTS }
        if (runnable.isEmpty()) {
            return
        }
        when (type) {
            StartSyncType.ENQUEUE -> engine.schedule(runnable, callbacks)
        }
    }

    /** Whether [group] is queued or running. */
    fun isScheduled(group: MmfSyncGroup): Boolean = engine.isScheduled(group)

    fun isSignedIn(): Boolean = authProvider.isValidLoginSession
}
