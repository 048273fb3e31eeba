/*
 * Maps a recording start delay between nine fixed choices and its length in milliseconds, so a
 * stored millisecond value can be turned back into a choice.
 */
package com.velvadex.android.dal.settings.record

/**
 * Enum for Start delay
 */
enum class RecordStartDelay(private val millis: Long) {
    OFF(0),
    FIVE_SECS(5000),
    TEN_SECS(10000),
    FIFTEEN_SECS(15000),
    THIRTY_SECS(30000),
    ONE_MIN(60000),
    TWO_MIN(120000),
    FIVE_MIN(300000),
    TEN_MIN(600000);

    fun toMillis(): Long = millis

    companion object {
        @JvmStatic
        fun fromMillis(millis: Long) = when(millis.toInt()) {
            0 -> OFF
            5000 -> FIVE_SECS
            10000 -> TEN_SECS
            15000 -> FIFTEEN_SECS
            30000 -> THIRTY_SECS
            60000 -> ONE_MIN
            120000 -> TWO_MIN
            300000 -> FIVE_MIN
            600000 -> TEN_MIN
            else -> OFF
        }
    }
}
