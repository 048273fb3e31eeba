package com.velvadex.android.analytics

import javax.inject.Inject

/**
 * Sends the view events of tracked list items.
 */
class ViewTrackingAnalyticsHelper @Inject constructor(private val analytics: AnalyticsManager) {

    /**
     * Sends the session's event with its attributes; the screen name is added unless the
     * attributes already name one. A session without an event name sends nothing.
     */
    fun trackView(session: ViewTrackingSession) {
        val eventName = session.eventName ?: return
        val dimensions = HashMap<String, Any?>()
        session.screenName?.let { dimensions[ATTR_SCREEN_NAME] = it }
        session.attributes?.let { dimensions.putAll(it) }
        analytics.trackGenericEvent(eventName, dimensions)
    }

    companion object {
        const val ATTR_SCREEN_NAME = "screen_name"
    }
}
