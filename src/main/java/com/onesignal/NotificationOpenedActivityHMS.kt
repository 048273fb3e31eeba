/*
 * Trampoline activity: each creation or new intent hands the activity's intent to the HMS
 * notification-open processor taken from the OneSignal service registry, and then the activity
 * finishes straight away.
 */
package com.onesignal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.onesignal.common.threading.suspendifyBlocking
import com.onesignal.notifications.internal.open.INotificationOpenedProcessorHMS

/** Used for opening a notification when running on Huawei devices. */
class NotificationOpenedActivityHMS : Activity() {

    private fun processIntent() {
        val intent = this.intent

        processOpen(intent)

        // Close this activity as fast as possible.
        finish()
    }

    private fun processOpen(intent: Intent) {
        // If SDK initialization with the application context fails, the open is dropped, but
        // processIntent still finishes the activity.
        if (!OneSignal.initWithContext(applicationContext))
            return
        val notificationOpenedProcessor = OneSignal.services.getService(
            INotificationOpenedProcessorHMS::class.java
        )
        // suspendifyBlocking lets this non-suspending method call the suspending open handler.
        suspendifyBlocking {
            notificationOpenedProcessor.handleHMSNotificationOpenIntent(this@NotificationOpenedActivityHMS, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent()
    }

}
