package com.velvadex.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velvadex.android.common.MmfLogger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Receives the buttons of the record notification (pause / resume, start now and cancel of the
 * delayed start) and of the push notifications (accept or decline a friend request, like a story)
 * and hands them to [NotificationActionImmediateService].
 */
class NotificationActionBroadcastReceiver : BroadcastReceiver() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NotificationActionBroadcastReceiverEntryPoint {
        fun notificationActionImmediateService(): NotificationActionImmediateService
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!NotificationActionImmediateService.canHandleIntent(intent)) {
            MmfLogger.debug(NotificationActionBroadcastReceiver::class.java, "Ignoring action ${intent.action}")
            return
        }
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            NotificationActionBroadcastReceiverEntryPoint::class.java
        )
        entryPoint.notificationActionImmediateService().handleIntent(intent)
    }
}
