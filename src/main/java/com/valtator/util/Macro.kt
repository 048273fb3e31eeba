package com.valtator.util

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.random.Random

/**
 * The VAST macros that tracking urls may contain, by the token that stands for them.
 */
enum class Macro(val token: String) {
    errorCode("[ERRORCODE]"),
    timestamp("[TIMESTAMP]"),
    cacheBusting("[CACHEBUSTING]"),
    contentPlayhead("[CONTENTPLAYHEAD]"),
    assetUri("[ASSETURI]"),
    reason("[REASON]"),
}

/**
 * The macros every url gets: the current time and a random cache buster.
 */
val defaultMacros: Map<Macro, String>
    get() = mapOf(
        Macro.timestamp to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date()),
        Macro.cacheBusting to Random.nextInt(10_000_000, 100_000_000).toString(),
    )

/**
 * The url with each macro token replaced by its (url-encoded) value; tokens without a value stay.
 */
fun replaceMacros(url: String, macros: Map<Macro, String>): String =
    macros.entries.fold(url) { result, (macro, value) ->
        result.replace(macro.token, URLEncoder.encode(value, "UTF-8"))
    }
