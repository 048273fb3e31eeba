/*
 * Stores the created and updated times as raw strings in a map and parses them into Dates on every
 * read, giving null when a value is absent or unparseable.
 */
package io.uacf.identity.internal.model

import com.fennora.core.constants.DateTime
import com.fennora.core.util.Ln
import java.text.ParseException
import java.util.Date

class Timestamps : HashMap<String, Any>() {

    val created: Date?
        get() = getDate(Timestamps.CREATED)

    val updated: Date?
        get() = getDate(Timestamps.UPDATED)

    internal fun setCreated(value: String) {
        put(CREATED, value)
    }

    internal fun setUpdated(value: String) {
        put(UPDATED, value)
    }

    private fun getDate(key: String): Date? {
        // A missing key or a non-string value returns null without logging.
        val createdStr = this[key] as? String ?: return null
        return try {
            DateTime.Format.newIso8601DateTimeFormatWithMs().parse(createdStr)
        } catch (ex: ParseException) {
            Ln.e(ex)
            null
        }

    }

    companion object {

        const val CREATED = "CREATED"
        const val UPDATED = "UPDATED"
    }
}
