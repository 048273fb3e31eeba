/*
 * Hooks the app into OneSignal in-app messages. initialize registers one lifecycle listener and
 * one click listener. Displays and clicks are sent to analytics, and a clicked link is started as
 * a HostActivity intent on the main dispatcher. Pausing and resuming toggle OneSignal's paused
 * flag.
 */
package com.velvadex.android.messaging.onesignal

import android.content.Context
import android.content.Intent
import com.velvadex.android.activity.core.ExternalActivityLaunchManager
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessageClickEvent
import com.onesignal.inAppMessages.IInAppMessageClickListener
import com.onesignal.inAppMessages.IInAppMessageDidDismissEvent
import com.onesignal.inAppMessages.IInAppMessageDidDisplayEvent
import com.onesignal.inAppMessages.IInAppMessageLifecycleListener
import com.onesignal.inAppMessages.IInAppMessageWillDismissEvent
import com.onesignal.inAppMessages.IInAppMessageWillDisplayEvent
import com.onesignal.inAppMessages.InAppMessageActionUrlType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Listens to OneSignal's in-app messages: tracks when one is shown and clicked, and opens a
 * clicked message's link inside the app (as an internal deep link of HostActivity), unless the
 * message asks for the browser or a web view, which OneSignal opens itself.
 */
class OneSignalIAMManager(
    private val analyticsManager: AnalyticsManager,
    private val context: Context,
    private val externalActivityLaunchManager: ExternalActivityLaunchManager,
    dispatcherProvider: DispatcherProvider,
) {

    /**
     * SupervisorJob keeps one failed deep-link launch from cancelling the scope, so later clicks
     * can still launch.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + dispatcherProvider.main())

    /** The listeners are added once, however often [initialize] runs. */
    private var initialized = false

    /**
     * Only the did-display callback does any work. The other three stages are accepted and
     * ignored.
     */
    private val lifecycleListener = object : IInAppMessageLifecycleListener {
        override fun onWillDisplay(event: IInAppMessageWillDisplayEvent) = Unit

        override fun onDidDisplay(event: IInAppMessageDidDisplayEvent) {
            analyticsManager.trackGenericEvent(
                EVENT_MESSAGE_DISPLAYED,
                mapOf<String, Any?>(KEY_MESSAGE_ID to event.message.messageId)
            )
        }

        override fun onWillDismiss(event: IInAppMessageWillDismissEvent) = Unit

        override fun onDidDismiss(event: IInAppMessageDidDismissEvent) = Unit
    }

    private val clickListener = object : IInAppMessageClickListener {
        override fun onClick(event: IInAppMessageClickEvent) {
            onMessageClicked(event)
        }
    }

    @Synchronized
    fun initialize() {
        if (initialized) return
        initialized = true
        OneSignal.InAppMessages.addLifecycleListener(lifecycleListener)
        OneSignal.InAppMessages.addClickListener(clickListener)
    }

    fun pauseInAppMessages() {
        OneSignal.InAppMessages.paused = true
    }

    fun resumeInAppMessages() {
        OneSignal.InAppMessages.paused = false
    }

    private fun onMessageClicked(event: IInAppMessageClickEvent) {
        val result = event.result
        // Tracked before the URL checks, so a click with no link, or with a browser or web-view
        // target, is still counted.
        analyticsManager.trackGenericEvent(
            EVENT_MESSAGE_CLICKED,
            mapOf<String, Any?>(
                KEY_MESSAGE_ID to event.message.messageId,
                KEY_ACTION_ID to result.actionId,
            )
        )
        // Copied into a local so that the null check below lets url be passed on as non-null.
        val url = result.url
        // Example: an empty url returns here. A url with target BROWSER also returns and is left
        // for OneSignal. A url with any other target goes on to openDeepLink.
        if (url.isNullOrEmpty() || result.urlTarget == InAppMessageActionUrlType.BROWSER ||
            result.urlTarget == InAppMessageActionUrlType.IN_APP_WEBVIEW
        ) {
            return
        }
        // openDeepLink runs on the main dispatcher, not on the thread that delivered the click.
        mainScope.launch { openDeepLink(url) }
    }

    private fun openDeepLink(url: String) {
        MmfLogger.info(OneSignalIAMManager::class.java, "in-app message deeplink=$url")
        val hostActivity = externalActivityLaunchManager.currentHostActivity
        // Prefers the current host activity so the link opens in its task. The application context
        // is the fallback.
        val starter: Context = hostActivity ?: context
        val intent = Intent(starter, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_DEEPLINK, url)
            .putExtra(HostActivity.INTERNAL_DEEPLINK, true)
        if (hostActivity == null) {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        starter.startActivity(intent)
    }

    private companion object {
        const val EVENT_MESSAGE_DISPLAYED = "in_app_message_displayed"
        const val EVENT_MESSAGE_CLICKED = "in_app_message_clicked"
        const val KEY_MESSAGE_ID = "message_id"
        const val KEY_ACTION_ID = "action_id"
    }
}
