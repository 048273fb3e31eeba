// Stand-in for the Amplitude Android SDK (com.amplitude:analytics-android): Amplitude, Configuration, TrackingOptions and the autocapture options DSL; no registry here serves it.
package com.amplitude.android

import android.content.Context

/** The autocapture features the SDK can turn on. */
enum class AutocaptureOption {
    SESSIONS,
    APP_LIFECYCLES,
    DEEP_LINKS,
    SCREEN_VIEWS,
}

/** Builds the set of autocapture options; naming an option in the block turns it on. */
class AutocaptureOptionsBuilder {
    internal val options = mutableSetOf<AutocaptureOption>()

    val sessions: AutocaptureOption
        get() = AutocaptureOption.SESSIONS.also { options += it }

    val appLifecycles: AutocaptureOption
        get() = AutocaptureOption.APP_LIFECYCLES.also { options += it }

    val deepLinks: AutocaptureOption
        get() = AutocaptureOption.DEEP_LINKS.also { options += it }

    val screenViews: AutocaptureOption
        get() = AutocaptureOption.SCREEN_VIEWS.also { options += it }

    operator fun AutocaptureOption.unaryPlus() {
        options += this
    }
}

fun autocaptureOptions(build: AutocaptureOptionsBuilder.() -> Unit): Set<AutocaptureOption> =
    AutocaptureOptionsBuilder().apply(build).options.toSet()

/** Which device properties are sent with events. */
class TrackingOptions {
    var adidDisabled: Boolean = false
        private set

    fun disableAdid(): TrackingOptions = apply { adidDisabled = true }
}

class Configuration(
    val apiKey: String,
    val context: Context,
    val locationListening: Boolean = true,
    val autocapture: Set<AutocaptureOption> = setOf(AutocaptureOption.SESSIONS),
) {
    private var trackingOptions: TrackingOptions = TrackingOptions()
    private var minTimeBetweenSessionsMillis: Long = 300_000L

    fun getTrackingOptions(): TrackingOptions = trackingOptions

    fun setTrackingOptions(options: TrackingOptions) {
        trackingOptions = options
    }

    fun getMinTimeBetweenSessionsMillis(): Long = minTimeBetweenSessionsMillis

    fun setMinTimeBetweenSessionsMillis(millis: Long) {
        minTimeBetweenSessionsMillis = millis
    }
}

/** An event as it would be sent. */
data class TrackedEvent(val eventType: String, val properties: Map<String, Any?>?, val userId: String?)

/** Keeps the user, user properties and tracked events in memory; nothing is sent anywhere. */
open class Amplitude(val configuration: Configuration) {

    private val events = mutableListOf<TrackedEvent>()
    private val userProperties = mutableMapOf<String, Any?>()

    var userId: String? = null
        private set

    fun setUserId(userId: String?): Amplitude = apply { this.userId = userId }

    fun track(eventType: String, eventProperties: Map<String, Any?>? = null): Amplitude = apply {
        synchronized(events) { events += TrackedEvent(eventType, eventProperties?.toMap(), userId) }
    }

    fun identify(userProperties: Map<String, Any?>): Amplitude = apply {
        synchronized(this.userProperties) { this.userProperties.putAll(userProperties) }
    }

    /** Sends the queued events; nothing is sent here, so it only returns. */
    fun flush() {}

    fun trackedEvents(): List<TrackedEvent> = synchronized(events) { events.toList() }

    fun userProperties(): Map<String, Any?> = synchronized(userProperties) { userProperties.toMap() }
}
