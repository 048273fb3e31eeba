package com.velvadex.android.dal

import androidx.room.TypeConverter
import java.util.Date

/**
 * Returns null for a null input or for any string that is not an exact, case-sensitive constant
 * name.
 */
inline fun <reified T : Enum<*>> enumValueOrNull(value: String?): T? =
    T::class.java.enumConstants?.firstOrNull { it.name == value }

/**
 * Room converters shared by every database: dates are stored as epoch milliseconds.
 */
open class BaseConverters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
