package com.velvadex.android.common.util

import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The current time, behind an injectable class so callers read the clock in one place.
 */
class MmfDateTime @Inject constructor() {

    /** Milliseconds since the epoch, from the system clock. */
    val systemTime: Long
        get() = System.currentTimeMillis()

    /** A new [Date] set to now. */
    val date: Date
        get() = Date(systemTime)

    /** A new [Calendar] set to now, which the caller may change freely. */
    val calendar: Calendar
        get() = Calendar.getInstance().apply { timeInMillis = systemTime }
}
