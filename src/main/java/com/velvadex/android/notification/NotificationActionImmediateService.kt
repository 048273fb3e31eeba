/*
 * Carries out notification action intents without showing any UI: workout controls (pause or
 * resume, start after the countdown, cancel the countdown) and social replies (accept or decline a
 * friend request, like an activity story). handleIntent picks a path by the intent action. Workout
 * actions are posted to a main-looper Handler and run through private companion helpers. Social
 * actions first cancel the notification that sent them, then run as coroutines in
 * notificationScope, with the network calls on the io dispatcher. Pause/resume keeps two flags, so
 * that while a workout still needs recovery the toggle waits until recordManager reports the
 * workout recovered.
 */
package com.velvadex.android.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.ua.zenvenix.UaException
import com.ua.zenvenix.activitystory.ActivityStoryManager
import com.ua.zenvenix.activitystory.ActivityStoryRef
import com.ua.zenvenix.friendship.FriendshipListRef
import com.ua.zenvenix.friendship.FriendshipManager
import com.ua.zenvenix.friendship.FriendshipStatus
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.UserRef
import com.velvadex.android.activity.social.FriendshipHelper
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.messaging.MapMyPushListenerService
import com.velvadex.android.record.RecordManager
import com.velvadex.android.record.RecordTimer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.StudioManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class NotificationActionImmediateService @Inject constructor(
    private val recordTimer: RecordTimer,
    private val recordManager: RecordManager,
    private val studioManager: StudioManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userManager: UserManager,
    private val friendshipManager: FriendshipManager,
    private val friendshipHelper: FriendshipHelper,
    private val activityStoryManager: ActivityStoryManager,
    private val notificationManager: NotificationManager,
) {

    /**
     * Lives as long as the singleton and is never cancelled here; it runs the recovery-flow
     * collector and the friend-request and like coroutines, starting on the main dispatcher.
     */
    private val notificationScope: CoroutineScope = CoroutineScope(Job() + dispatcherProvider.main())

    /**
     * Workout actions go through this instead of running inline; it is a var so a test can replace
     * it.
     */
    @VisibleForTesting
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set when a pause/resume tap arrives while recovery is pending, and cleared by the recovery
     * collector.
     */
    private var pauseResumePostRecovery = false
    /**
     * Stops a second collector from being started on workoutRecoveredFlow, since every deferred
     * tap calls registerForRecoveryNotification.
     */
    private var recoveryNotificationRegistered = false

    private fun registerForRecoveryNotification() {
        if (recoveryNotificationRegistered) return
        recoveryNotificationRegistered = true
        // Emissions that report no recovery, or that arrive when no tap is waiting, are ignored.
        recordManager.workoutRecoveredFlow.launchAndConsume(notificationScope) { isRecovered ->
            if (isRecovered && pauseResumePostRecovery) {
                // Cleared before toggling, so a repeated true emission does not toggle the workout
                // a second time.
                pauseResumePostRecovery = false
                updatePauseResume()
            }
        }
    }

    private fun startWorkoutFromDelay() {
        recordManager.cancelCountdown()
        recordManager.startRecording(true, true)
    }

    /**
     * Works as a toggle driven by the timer's current state. A user pause is resumed as a user
     * resume, an auto-pause is resumed by the system, and any other state is paused by the user.
     * The user check comes first, so if both flags are true the user resume wins.
     */
    private fun updatePauseResume() {
        if (recordTimer.isPausedByUser) {
            studioManager.onResumeByUser()
        } else if (recordTimer.isPausedByAutoPaused) {
            studioManager.onResumeBySystem(true)
        } else {
            studioManager.onPauseByUser()
        }
    }

    fun handleIntent(intent: Intent) {
        val action = intent.action
        MmfLogger.debug(
            NotificationActionImmediateService::class.java,
            "Handle Intent: $action"
        )
        when (action) {
            PAUSE_RESUME_WORKOUT_INTENT -> {
                // Posting moves the work onto the main looper, so handleIntent returns before the
                // workout state changes.
                handler.post { handlePauseResumeIntent(this) }
                return
            }

            START_WORKOUT_FROM_DELAY_INTENT -> {
                handler.post { postStartWorkoutFromDelay(this) }
                return
            }

            CANCEL_WORKOUT_FROM_DELAY -> {
                handler.post { postCancelCountdown(this) }
                return
            }

            ACCEPT_FRIEND_REQUEST_INTENT, DECLINE_FRIEND_REQUEST_INTENT -> {
                // The notification is cancelled before the extra is read, so it is dismissed even
                // when the friend id is missing and no reply is sent.
                dismissNotification(intent)
                val friendId = intent.getStringExtra(MapMyPushListenerService.FRIEND_REQUEST_FRIEND_REF_ID) ?: return
                // The captured action decides the answer: ACCEPT gives true and DECLINE gives
                // false.
                notificationScope.launch { answerFriendRequest(friendId, action == ACCEPT_FRIEND_REQUEST_INTENT) }
                return
            }

            LIKE_ACTIVITY_STORY_INTENT -> {
                dismissNotification(intent)
                val storyId = intent.getStringExtra(MapMyPushListenerService.ACTIVITY_STORY_REF_ID) ?: return
                notificationScope.launch { likeActivityStory(storyId) }
                return
            }

            else -> {
                MmfLogger.debug(
                    NotificationActionImmediateService::class.java,
                    "Unable to handle Intent: $action}"
                )
            }
        }
    }

    /**
     * The push notification posted the action under its group id as tag and its notification id.
     */
    private fun dismissNotification(intent: Intent) {
        // A missing group id gives a null tag, and a missing notification id falls back to 0.
        notificationManager.cancel(
            intent.getStringExtra(MapMyPushListenerService.NOTIFICATION_GROUP_ID),
            intent.getIntExtra(MapMyPushListenerService.NOTIFICATION_ID, 0)
        )
    }

    /**
     * Finds the request the friend sent to the signed-in user and accepts or declines it.
     */
    private suspend fun answerFriendRequest(friendId: String, accept: Boolean) {
        // Looks up pending requests from the friend to the current user and takes the first one.
        // An empty list or a UaException gives null, and the method then returns without
        // answering.
        val pending = try {
            withContext(dispatcherProvider.io()) {
                friendshipManager.fetchFriendList(
                    FriendshipListRef.getBuilder()
                        .setFromUser(UserRef.getBuilder().setId(friendId).build())
                        .setToUser(userManager.currentUserRef)
                        .setFriendshipStatus(FriendshipStatus.PENDING)
                        .build()
                ).all.firstOrNull()
            }
        } catch (e: UaException) {
            MmfLogger.error(NotificationActionImmediateService::class.java, "Unable to fetch the friend request", e)
            null
        } ?: return
        if (accept) {
            // The helper reports its outcome only through the callback; errors are logged, not
            // rethrown.
            friendshipHelper.acceptFriendRequest(pending) { _, e ->
                e?.let { MmfLogger.error(NotificationActionImmediateService::class.java, "Unable to accept the friend request", it) }
            }
        } else {
            friendshipHelper.deleteOrDenyFriendRequest(pending) { _, e ->
                e?.let { MmfLogger.error(NotificationActionImmediateService::class.java, "Unable to decline the friend request", it) }
            }
        }
    }

    private suspend fun likeActivityStory(storyId: String) {
        // Only UaException is caught and logged, and the like is not retried.
        try {
            withContext(dispatcherProvider.io()) {
                activityStoryManager.createLike(ActivityStoryRef.getBuilder().setId(storyId).build(), null)
            }
        } catch (e: UaException) {
            MmfLogger.error(NotificationActionImmediateService::class.java, "Unable to like the activity story", e)
        }
    }

    companion object {

        /**
         * Must list the same actions that handleIntent handles, so keep the two lists in step.
         */
        fun canHandleIntent(intent: Intent): Boolean {
            return when (intent.action) {
                PAUSE_RESUME_WORKOUT_INTENT,
                START_WORKOUT_FROM_DELAY_INTENT,
                CANCEL_WORKOUT_FROM_DELAY,
                ACCEPT_FRIEND_REQUEST_INTENT,
                DECLINE_FRIEND_REQUEST_INTENT,
                LIKE_ACTIVITY_STORY_INTENT -> {
                    true
                }

                else -> {
                    false
                }
            }
        }

        private fun handlePauseResumeIntent(service: NotificationActionImmediateService) {
            // When recovery is needed, the toggle waits. The flag is set and the collector
            // registered before checkRecovery is called, so an emission caused by checkRecovery
            // finds the collector already started.
            if (service.recordManager.needRecovery()) {
                service.pauseResumePostRecovery = true
                service.registerForRecoveryNotification()
                service.recordManager.checkRecovery()
            } else {
                service.updatePauseResume()
            }
        }

        private fun postStartWorkoutFromDelay(service: NotificationActionImmediateService) {
            service.startWorkoutFromDelay()
        }

        private fun postCancelCountdown(service: NotificationActionImmediateService) {
            service.recordManager.cancelCountdown()
        }

        /**
         * These are the action values that handleIntent and canHandleIntent compare against.
         */
        const val PAUSE_RESUME_WORKOUT_INTENT = "pause_resume_workout"
        const val START_WORKOUT_FROM_DELAY_INTENT = "start_workout_from_delay"
        const val CANCEL_WORKOUT_FROM_DELAY = "cancel_workout_from_delay"
        const val ACCEPT_FRIEND_REQUEST_INTENT = "accept_friend_request"
        const val DECLINE_FRIEND_REQUEST_INTENT = "decline_friend_request"
        const val LIKE_ACTIVITY_STORY_INTENT = "like_activity_story"
    }
}
