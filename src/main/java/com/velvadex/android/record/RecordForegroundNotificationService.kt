package com.velvadex.android.record

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.IntentCompat

/**
 * Keeps the ongoing record notification in the foreground while a workout records. Each start
 * shows the notification it carries under its id, replacing the last one; a start without a
 * notification takes the notification away and stops the service.
 */
class RecordForegroundNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = intent?.let {
            IntentCompat.getParcelableExtra(it, EXTRA_NOTIFICATION, Notification::class.java)
        }
        if (intent == null || notification == null) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, DEFAULT_NOTIFICATION_ID)
        startForeground(notificationId, notification)
        return START_NOT_STICKY
    }

    companion object {
        private const val EXTRA_NOTIFICATION_ID = "notification_id"
        private const val EXTRA_NOTIFICATION = "notification"
        private const val DEFAULT_NOTIFICATION_ID = 3

        /**
         * A null notification asks the service to remove its notification and stop.
         */
        fun createIntent(context: Context, notificationId: Int, notification: Notification?): Intent =
            Intent(context, RecordForegroundNotificationService::class.java).apply {
                putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                putExtra(EXTRA_NOTIFICATION, notification)
            }
    }
}
