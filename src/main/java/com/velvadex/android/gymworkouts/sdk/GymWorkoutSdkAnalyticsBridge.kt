/*
 * Receives the SDK's client events and forwards them to AnalyticsManager as generic events. Each
 * payload object is turned into a string-keyed map with Gson before it is tracked.
 */
package com.velvadex.android.gymworkouts.sdk

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvadex.android.analytics.AnalyticsManager
import com.fennora.core.util.Ln
import io.uacf.core.interfaces.UacfClientEventsCallback
import java.util.Date
import javax.inject.Inject

class GymWorkoutSdkAnalyticsBridge @Inject constructor() : UacfClientEventsCallback {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun reportEvent(eventName: String?, eventObject: Any?) {
        // Delegates with a null date.
        reportEvent(eventName, eventObject, null)
    }

    /**
     * The date is not passed on; an event with a null name is dropped.
     */
    override fun reportEvent(eventName: String?, eventObject: Any?, date: Date?) {
        analyticsManager.let { manager ->
            eventName?.let { manager.trackGenericEvent(it, convertAttributes(eventObject)) }
        }
    }

    /**
     * Serializes to a JSON tree and reads it back as a map, so Gson gives numbers as Double and
     * nested objects as maps. A payload that is not a JSON object throws, is logged, and gives
     * null, and the event is still tracked without attributes.
     */
    fun convertAttributes(eventObject: Any?): Map<String, Any>? {
        return try {
            val gson = Gson()
            val jsonElement = gson.toJsonTree(eventObject)
            jsonElement?.let {
                val mapType = object : TypeToken<Map<String, Any>>() {}.type
                gson.fromJson<Map<String, Any>>(jsonElement, mapType)
            }
        } catch (e: Exception) {
            Ln.d(e, "Failed to parse client events attribute object into single level Map<String, String>.")
            null
        }
    }

}
