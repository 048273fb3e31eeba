package com.velvadex.android.voice

import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The voice feedback messages spoken during the recording, each with the workout time it was
 * spoken at, for the debug overlay. Only the latest [MAX_MESSAGES] are kept.
 */
@Singleton
class VoiceFeedbackDebugCache @Inject constructor() {
    private val entries = ArrayDeque<String>()

    /**
     * The kept messages, oldest first, as "h:mm:ss message".
     */
    val messages: List<String>
        @Synchronized get() = entries.toList()

    @Synchronized
    fun addVoiceFeedbackMessage(elapsedTimeMs: Long, message: String) {
        val hours = TimeUnit.MILLISECONDS.toHours(elapsedTimeMs)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTimeMs) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTimeMs) % 60
        entries.addLast(String.format(Locale.US, "%d:%02d:%02d %s", hours, minutes, seconds, message))
        while (entries.size > MAX_MESSAGES) {
            entries.removeFirst()
        }
    }

    private companion object {
        const val MAX_MESSAGES = 100
    }
}
