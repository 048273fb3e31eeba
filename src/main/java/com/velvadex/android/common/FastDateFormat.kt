package com.velvadex.android.common

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/**
 * A date format that, unlike SimpleDateFormat, may be shared between threads. Instances are
 * cached by pattern, time zone and locale.
 */
class FastDateFormat private constructor(pattern: String, timeZone: TimeZone, locale: Locale) {

    private val formatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(pattern, locale).withZone(timeZone.toZoneId())

    /**
     * @return the time, in milliseconds since the epoch, written in this format.
     */
    fun format(millis: Long): String = formatter.format(Instant.ofEpochMilli(millis))

    companion object {
        private val cache = ConcurrentHashMap<Triple<String, TimeZone, Locale>, FastDateFormat>()

        @JvmStatic
        fun getInstance(pattern: String, timeZone: TimeZone, locale: Locale): FastDateFormat =
            cache.getOrPut(Triple(pattern, timeZone, locale)) { FastDateFormat(pattern, timeZone, locale) }
    }
}
