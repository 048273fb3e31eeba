package com.pelritor.routes.presentation.ui

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

private val ISO_FORMATS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd")

/**
 * A leaderboard entry's ISO-8601 date as a short date in the user's locale ("8/10/25"); empty
 * when the date is missing or unreadable.
 */
internal fun formatLeaderboardDate(iso: String?): String {
    if (iso.isNullOrBlank()) return ""
    for (pattern in ISO_FORMATS) {
        val parser = SimpleDateFormat(pattern, Locale.US)
        val date = try {
            parser.parse(iso)
        } catch (e: ParseException) {
            null
        } ?: continue
        return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
    }
    return ""
}
