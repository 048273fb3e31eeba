package com.velvadex.core.logging

import com.velvadex.core.logging.tags.LogTags
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IllegalFormatException
import java.util.Locale

/**
 * Formats log lines: an optional time and severity, the topic tags, the source tag and the
 * message with its format arguments applied.
 */
class Logger {

    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    /**
     * Line for a log file: `time severity [TAGS] tag: message`. The throwable is not included;
     * the writer appends its stack trace.
     */
    fun createMessage(
        timeMillis: Long,
        severity: String?,
        tags: List<LogTags>?,
        tag: String?,
        throwable: Throwable?,
        message: String?,
        vararg args: Any?
    ): String {
        val time = synchronized(timeFormat) { timeFormat.format(Date(timeMillis)) }
        return buildString {
            append(time)
            if (!severity.isNullOrEmpty()) {
                append(' ').append(severity)
            }
            append(' ')
            append(body(tags, tag, message, args))
        }
    }

    /**
     * Line for logcat, which adds its own time and severity: `[TAGS] tag: message`.
     */
    fun createLogcatMessage(
        tags: List<LogTags>?,
        tag: String?,
        throwable: Throwable?,
        message: String?,
        vararg args: Any?
    ): String = body(tags, tag, message, args)

    private fun body(tags: List<LogTags>?, tag: String?, message: String?, args: Array<out Any?>): String =
        buildString {
            if (!tags.isNullOrEmpty()) {
                append(tags.joinToString(separator = ",", prefix = "[", postfix = "] ") { it.name })
            }
            if (!tag.isNullOrEmpty()) {
                append(tag).append(": ")
            }
            append(format(message, args))
        }

    private fun format(message: String?, args: Array<out Any?>): String {
        if (message == null) return "null"
        if (args.isEmpty()) return message
        // A message whose placeholders do not fit its arguments is kept as written.
        return try {
            String.format(Locale.US, message, *args)
        } catch (e: IllegalFormatException) {
            message
        }
    }
}
