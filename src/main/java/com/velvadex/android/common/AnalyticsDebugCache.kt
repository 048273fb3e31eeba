package com.velvadex.android.common

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.storage.UserInfo
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the latest analytics events for the analytics debug tool while it is turned on in the debug
 * settings, newest first, and tells listeners about each new one.
 */
@Singleton
class AnalyticsDebugCache @Inject constructor() {

    fun interface Listener {
        fun onAnalyticsEvent(message: String)
    }

    private val events = ArrayDeque<String>()
    private val listeners = CopyOnWriteArrayList<Listener>()

    /**
     * The cached events, newest first.
     */
    val messages: List<String>
        get() = synchronized(events) { events.toList() }

    /**
     * Records an Amplitude call ("view", "event" or "user_properties") with its name and properties; nothing
     * is kept unless the analytics debug tool and its Amplitude events are turned on.
     */
    fun addAmplitudeEvent(type: String, name: String?, properties: Map<String, Any?>?) {
        if (!UserInfo.getUserInfoDataBoolean(AnalyticsManager.KEY_ANALYTICS_DEBUG_ENABLED, false) ||
            !UserInfo.getUserInfoDataBoolean(AnalyticsManager.KEY_ANALYTICS_DEBUG_AMPLITUDE_EVENTS, true)
        ) {
            return
        }
        val message = buildString {
            append("[amplitude] ").append(type).append(": ").append(name ?: "")
            properties?.takeIf { it.isNotEmpty() }?.let { props ->
                append(props.entries.joinToString(prefix = " {", postfix = "}") { "${it.key}=${it.value}" })
            }
        }
        synchronized(events) {
            events.addFirst(message)
            while (events.size > MAX_EVENTS) {
                events.removeLast()
            }
        }
        listeners.forEach { it.onAnalyticsEvent(message) }
    }

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    private companion object {
        const val MAX_EVENTS = 200
    }
}
