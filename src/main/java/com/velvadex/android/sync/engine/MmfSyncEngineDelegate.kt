/*
 * Maps each group to an ordered list of steps and runs them one after another on the calling
 * thread. Progress is reported before the first step and after each one. The first exception from
 * a step ends the group, and later steps do not run. refreshVariants blocks until the SDK callback
 * fires or the timeout passes, refreshCurrentUser does nothing when no user ref exists, and
 * uploadPendingWorkouts fails the group only on the two retry results.
 */
package com.velvadex.android.sync.engine

import com.fennora.sync.engine.UacfScheduleException
import com.fennora.sync.engine.UacfSchedulerEngine
import com.ua.zenvenix.UaException
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager
import io.uacf.rollouts.sdk.UacfVariantSdk
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The work of each sync group, run by the scheduler engine on its background thread:
 * - [MmfSyncGroup.ROLLOUT_VARIANTS]: fetches the user's rollout variants again;
 * - [MmfSyncGroup.STARTUP_LOGGED_IN]: refreshes the signed-in user, the variants, and uploads the
 *   pending workouts;
 * - [MmfSyncGroup.FOREGROUND]: uploads the pending workouts.
 * A step that fails throws, so the group is reported as not successful.
 */
@Singleton
class MmfSyncEngineDelegate @Inject constructor(
    private val variantSdk: UacfVariantSdk,
    private val userManager: UserManager,
    private val pendingWorkoutManager: Provider<PendingWorkoutManager>,
) : UacfSchedulerEngine.Delegate<MmfSyncGroup> {

    @Throws(UacfScheduleException::class)
    override fun sync(group: MmfSyncGroup, progress: (completed: Int, total: Int) -> Unit) {
        // The when covers every enum value, so a new MmfSyncGroup must be added here before the
        // code compiles.
        val steps: List<() -> Unit> = when (group) {
            MmfSyncGroup.ROLLOUT_VARIANTS -> listOf(::refreshVariants)
            MmfSyncGroup.STARTUP_LOGGED_IN -> listOf(::refreshCurrentUser, ::refreshVariants, ::uploadPendingWorkouts)
            MmfSyncGroup.FOREGROUND -> listOf(::uploadPendingWorkouts)
        }
        // For STARTUP_LOGGED_IN this reports (0,3) and then (1,3), (2,3), (3,3). If
        // refreshVariants throws, the last report is (1,3) and the upload never runs.
        progress(0, steps.size)
        steps.forEachIndexed { index, step ->
            step()
            progress(index + 1, steps.size)
        }
    }

    private fun refreshVariants() {
        // A count of 1 means the first callback releases the await; any extra countDown on a latch
        // already at zero has no effect.
        val done = CountDownLatch(1)
        variantSdk.refresh { done.countDown() }
        // await returns false when the wait times out. The group then fails even if the SDK
        // finishes later. An interrupt while waiting throws InterruptedException instead.
        if (!done.await(VARIANTS_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw UacfScheduleException("Rollout variants were not fetched in time")
        }
    }

    private fun refreshCurrentUser() {
        // With no signed-in user, the step returns and counts as done without a network call.
        val userRef = userManager.currentUserRef ?: return
        try {
            userManager.fetchUser(userRef, CachePolicy.NETWORK_ONLY)
        } catch (e: UaException) {
            throw UacfScheduleException("Current user was not refreshed", e)
        }
    }

    private fun uploadPendingWorkouts() {
        // The manager is fetched from its Provider on each upload, not when this singleton is
        // built.
        val result = pendingWorkoutManager.get().saveAllReadyPendingWorkoutsIncludingFatals()
        MmfLogger.debug(MmfSyncEngineDelegate::class.java, "pending workouts sync: $result")
        // Only RETRY and RETRY_BACKOFF fail the group; every other result counts as success.
        if (result == PendingWorkoutManager.Result.RETRY || result == PendingWorkoutManager.Result.RETRY_BACKOFF) {
            throw UacfScheduleException("Pending workouts were not all saved: $result")
        }
    }

    private companion object {
        /**
         * Maximum wait, in seconds, for the variant refresh callback.
         */
        const val VARIANTS_TIMEOUT_SECONDS = 30L
    }
}
