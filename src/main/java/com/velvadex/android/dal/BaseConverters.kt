package com.velvadex.android.dal

/**
 * Returns null for a null input or for any string that is not an exact, case-sensitive constant
 * name.
 */
inline fun <reified T : Enum<*>> enumValueOrNull(value: String?): T? =
    T::class.java.enumConstants?.firstOrNull { it.name == value }
