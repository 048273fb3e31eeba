/*
 * Keeps the ongoing workout notification in step with the recording. Once started or recovered, it
 * subscribes on the main dispatcher to pause, resume, countdown and duration events from
 * RecordEmitter and rebuilds the notification on each one. Every build is handed to
 * RecordForegroundNotificationService through startForegroundService with id 3, so each post
 * replaces the last one. The single scope field is the only shared state; install cancels any
 * earlier scope first, and stopping cancels it and sends the service a null notification. If the
 * rich notification fails to build, a plain text fallback is posted instead.
 */
package com.velvadex.android.record

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.commands.deeplink.DeepLinkLocation
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.messaging.NotificationChannelHelper
import com.velvadex.android.notification.NotificationActionBroadcastReceiver
import com.velvadex.android.record.prefs.RecordStatsStorage
import com.velvadex.android.record.prefs.RecordTimerStorage
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.ext.launchAndConsume
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

@ForApplication
class RecordNotificationManager @Inject constructor() {
    @Inject
    @ForApplication
    lateinit var context: BaseApplication

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    @ForApplication
    lateinit var recordEmitter: RecordEmitter

    /**
     * Used only by clearOrphanedNotification; every other post goes through the foreground
     * service.
     */
    @Inject
    @ForApplication
    lateinit var nativeNotificationManager: NotificationManager

    /**
     * Every rebuild reads totalMsec, isPaused and recordStatsManager's distance from here at call
     * time, so the content reflects current state whichever event triggered it.
     */
    @Inject
    lateinit var recordTimer: RecordTimer

    @Inject
    lateinit var recordTimerStorage: RecordTimerStorage

    @Inject
    lateinit var recordStatsStorage: RecordStatsStorage

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var notificationChannelHelper: NotificationChannelHelper

    /**
     * Holds the subscriptions of the current install; it is null while nothing is listening.
     */
    private var scope: CoroutineScope? = null

    /**
     * Posts a plain-text notification with time and distance when updateNotification throws. It
     * has no content intent, no actions and no channel helper call, and its own failures are only
     * logged.
     */
    private fun fallbackNotification() {
        try {
            val stringAppNameBefore = context.getText(R.string.app_name)
            val stringWorkOutStartedAppName = context.getText(R.string.workoutStarted)
            val strTickerText = "$stringAppNameBefore $stringWorkOutStartedAppName"

            // The fraction of a second is dropped before formatting: 95,400 ms is shown as 95
            // seconds.
            val strTimeLabel = String.format(
                "%s %s",
                context.getString(R.string.notificationTime),
                durationFormat.formatShort((recordTimer.totalMsec / 1000).toInt())
            )
            val strDistanceLabel = String.format(
                "%s %s",
                context.getString(R.string.notificationDistance),
                distanceFormat.formatLong(recordTimer.recordStatsManager.totalDistanceMeters.toDouble(), false)
            )
            val statsContent = String.format("%s\n%s", strTimeLabel, strDistanceLabel)

            // The same channel id string is used by all three builders and as the tag in
            // clearOrphanedNotification.
            val builder = NotificationCompat.Builder(
                context, "record_ongoing_notification_channel"
            )
                .setSmallIcon(R.drawable.common_ic_notification)
                .setContentTitle(strTickerText)
                .setContentText(statsContent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOngoing(true)
                .setOnlyAlertOnce(true)

            val notification = builder.build()

            // Id 3 matches every other post in this class, so the service replaces the one
            // notification in place instead of stacking a new one.
            ContextCompat.startForegroundService(
                context, RecordForegroundNotificationService.createIntent(
                    context,
                    3,
                    notification
                )
            )
        } catch (e: Exception) {
            MmfLogger.error(
                RecordNotificationManager::class.java,
                " Unable to update notification during fallbackNotification",
                e
            )
        }
    }

    /**
     * Calling uninstall first means a repeated onStartWorkout or onRecoverWorkout replaces the
     * subscriptions instead of adding a second set.
     */
    private fun install() {
        uninstall()

        // The new scope is kept local and only stored in the field after all four subscriptions
        // are launched.
        val scope = CoroutineScope(dispatcherProvider.main() + Job())

        // Pause and resume both rebuild the notification so the pause/play button swaps its icon.
        recordEmitter.pauseEvent.launchAndConsume(scope) {
            updateNotification()
        }
        recordEmitter.resumeEvent.launchAndConsume(scope) {
            updateNotification()
        }
        // The countdown event carries the remaining milliseconds and posts the delayed-start
        // notification in place of the stats one.
        recordEmitter.countdownTimeEvent.launchAndConsume(scope) { millisLeft ->
            updateCountdownNotification(millisLeft)
        }
        // Each duration tick refreshes the time and distance text.
        recordEmitter.durationUpdated.launchAndConsume(scope) {
            updateNotification()
        }

        this.scope = scope
    }

    /**
     * Cancelling the scope stops all four collectors at once; the call does nothing when no scope
     * is held.
     */
    private fun uninstall() {
        scope?.cancel()
        scope = null
    }

    /**
     * Builds the delayed-start notification with Cancel and Start now buttons that broadcast to
     * NotificationActionBroadcastReceiver. Unlike the other builders, it has no try/catch.
     */
    private fun updateCountdownNotification(millisLeft: Long) {
        val startIntent = Intent(context, NotificationActionBroadcastReceiver::class.java)
        startIntent.action = "start_workout_from_delay"
        // Both broadcast PendingIntents use request code 0, but their actions differ, so Android
        // keeps them as separate intents.
        val startPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            startIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val startAction = NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.startNow),
            startPendingIntent
        ).build()

        val cancelIntent = Intent(context, NotificationActionBroadcastReceiver::class.java)
        cancelIntent.action = "cancel_workout_from_delay"
        val cancelPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            cancelIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val cancelAction = NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.cancel),
            cancelPendingIntent
        ).build()

        // The value is converted to Int before dividing, so 4,999 ms left is shown as 4 seconds.
        val durationTime = durationFormat.formatShort(millisLeft.toInt() / 1000)
        // Cancel is added before Start now, which sets their order on screen.
        val builder = NotificationCompat.Builder(
            context,
            "record_ongoing_notification_channel"
        )
            .setDefaults(0)
            .setContentTitle(context.getText(R.string.delayStartTimer))
            .setContentText(durationTime)
            .setSmallIcon(R.drawable.ua_logo)
            .setColor(ContextCompat.getColor(context, R.color.notification_cta_color))
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(Notification.CATEGORY_SERVICE)
            .addAction(cancelAction)
            .addAction(startAction)

        notificationChannelHelper.setNotificationChannel(builder, "record_ongoing_notification_channel")

        val notification = builder.build()

        ContextCompat.startForegroundService(
            context,
            RecordForegroundNotificationService.createIntent(
                context,
                3,
                notification
            )
        )
    }

    /**
     * Builds the recording notification. Tapping the body opens HostActivity at the record deep
     * link, and the button broadcasts "pause_resume_workout". Any exception is logged and the
     * plain fallback is posted instead.
     */
    private fun updateNotification() {
        try {
            val recordIntent = Intent(context, HostActivity::class.java)
            recordIntent.putExtra("deeplink", DEEPLINK_RECORD_URL)
            recordIntent.putExtra("internal_deeplink", true)

            val pendingIntentCode = 0
            // FLAG_UPDATE_CURRENT overwrites the extras of an existing matching PendingIntent with
            // these.
            val pendingRecordIntent = PendingIntent.getActivity(
                context,
                pendingIntentCode,
                recordIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val pauseResumeWorkoutIntent =
                Intent(context, NotificationActionBroadcastReceiver::class.java)
            pauseResumeWorkoutIntent.action = "pause_resume_workout"
            // Request code 0 is shared with the countdown intents; the "pause_resume_workout"
            // action keeps this one distinct.
            val pullResumeWorkoutPendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                pauseResumeWorkoutIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val stringAppNameBefore = context.getText(R.string.app_name)
            val stringWorkOutStartedAppName = context.getText(R.string.workoutStarted)
            val strTickerText = "$stringAppNameBefore $stringWorkOutStartedAppName"

            val builder = NotificationCompat.Builder(
                context, "record_ongoing_notification_channel"
            )
                .setDefaults(0)
                .setSmallIcon(R.drawable.ua_logo)
                .setTicker(strTickerText)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingRecordIntent)

            val durationTime =
                durationFormat.formatShort((recordTimer.totalMsec / 1000).toInt())
            val distance = distanceFormat.formatLong(
                recordTimer.recordStatsManager.totalDistanceMeters.toDouble(), true
            )

            // On Android 12 and later, two custom layouts are used under DecoratedCustomViewStyle,
            // with the button only in the expanded view. Older versions get one layout with the
            // button through setContent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val customContentView =
                    RemoteViews(context.packageName, R.layout.notification_small)
                customContentView.setTextViewText(R.id.durationValue, durationTime)
                customContentView.setTextViewText(R.id.distanceValue, distance)

                val customBigContentView =
                    RemoteViews(context.packageName, R.layout.notification_normal)
                customBigContentView.setTextViewText(R.id.durationText, durationTime)
                customBigContentView.setTextViewText(R.id.distanceText, distance)
                customBigContentView.setOnClickPendingIntent(
                    R.id.pauseResumeImage, pullResumeWorkoutPendingIntent
                )

                var pauseImageId = R.drawable.icon_pause
                var playImageId = R.drawable.icon_play
                // Only the night bits of uiMode are compared. Light or undefined mode selects the
                // dark icon variants, and night mode keeps the plain ones, so the values set just
                // above are always overwritten.
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        pauseImageId = R.drawable.icon_pause_dark
                        playImageId = R.drawable.icon_play_dark
                    }

                    else -> {
                        pauseImageId = R.drawable.icon_pause
                        playImageId = R.drawable.icon_play
                    }
                }

                // The button shows the action a tap would take: a pause icon while running and a
                // play icon while paused.
                customBigContentView.setImageViewResource(
                    R.id.pauseResumeImage,
                    if (!recordTimer.isPaused) pauseImageId else playImageId
                )

                builder.setColor(ContextCompat.getColor(context, R.color.genericBlue))
                    .setCustomContentView(customContentView)
                    .setCustomBigContentView(customBigContentView)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            } else {
                val customContentView2 =
                    RemoteViews(context.packageName, R.layout.notification_pre12_normal)
                customContentView2.setTextViewText(R.id.durationText, durationTime)
                customContentView2.setTextViewText(R.id.distanceText, distance)
                customContentView2.setOnClickPendingIntent(
                    R.id.pauseResumeImage,
                    pullResumeWorkoutPendingIntent
                )
                // Follows the same rule, but with the platform's own media play and pause
                // drawables.
                customContentView2.setImageViewResource(
                    R.id.pauseResumeImage,
                    if (recordTimer.isPaused)
                        android.R.drawable.ic_media_play
                    else
                        android.R.drawable.ic_media_pause
                )
                builder.setContent(customContentView2)
            }

            notificationChannelHelper.setNotificationChannel(builder, "record_ongoing_notification_channel")

            val notification = builder.build()
            ContextCompat.startForegroundService(
                context, RecordForegroundNotificationService.createIntent(
                    context,
                    3,
                    notification
                )
            )
        } catch (e: Exception) {
            MmfLogger.error(
                RecordNotificationManager::class.java,
                " Unable to update notification",
                e
            )
            // The fallback is reached for any exception thrown while building or starting the
            // service.
            fallbackNotification()
        }
    }

    /**
     * Stops listening for record events and removes the ongoing record notification
     */
    fun onStopWorkout() {
        // Unsubscribing first stops a late event from re-posting the notification after the stop.
        uninstall()
        // A null notification asks the service to remove it; plain startService is used because
        // nothing needs to go to the foreground here.
        context.startService(
            RecordForegroundNotificationService.createIntent(
                context,
                3,
                null
            )
        )
    }

    // Cancels a record notification that was left behind.
    fun clearOrphanedNotification() {
        // Only a notification posted with this exact tag and id 3 is matched; one posted under id
        // 3 with another tag or no tag stays.
        nativeNotificationManager.cancel(
            "record_ongoing_notification_channel",
            3
        )
    }

    /**
     * Starts updating the record notification from record events
     */
    fun onRecoverWorkout() {
        // Recovery resubscribes exactly as onStartWorkout does.
        install()
    }

    /**
     * Starts updating the record notification from record events
     */
    fun onStartWorkout() {
        install()
    }
}

/**
 * The deep link HostActivity opens the record screen with.
 */
private val DEEPLINK_RECORD_URL = DeepLinkLocation.DeeplinkPrefix + "record"
