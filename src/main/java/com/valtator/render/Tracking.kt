/*
 * Fires VAST tracking URLs for clicks, impressions and named events, with macro substitution. Each
 * entry point collects URLs from the document and passes them to fireEvents. fireEvents launches
 * one IO coroutine on a shared scope, applies default plus caller macros to every URL, and logs a
 * warning for each failed tracker.
 */
package com.valtator.render

import android.util.Log.WARN
import com.valtator.internal.Components
import com.valtator.internal.Fireable
import com.valtator.internal.Logger
import com.valtator.internal.Tracker
import com.valtator.internal.fireTrackers
import com.valtator.util.Macro
import com.valtator.util.defaultMacros
import com.valtator.util.replaceMacros
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun Fireable.applyMacros(macros: Map<Macro, String>) = Fireable(replaceMacros(url, defaultMacros + macros))

fun VastDocument.fireClickTracking(
    macros: Map<Macro, String>,
) = ad?.inlineAd?.creatives?.creatives.orEmpty()
    .filter { it.media.orEmpty().isNotEmpty() }
    .mapNotNull { it.linear?.tracker?.clickTracking }
    .fireEvents("Click", macros)

internal fun VastDocument.fireEvent(
    event: VastDocument.TrackingEvent,
    macros: Map<Macro, String>,
) = urlsForEvent(event).fireEvents(event.toString(), macros)

fun VastDocument.fireImpressionTrackers(
    macros: Map<Macro, String>,
): Job = ad?.inlineAd?.impressions.orEmpty()
    .map { it.value }
    .fireEvents("Impression", macros)

internal fun List<String>.fireEvents(
    eventName: String,
    macros: Map<Macro, String>,
    requestHandler: suspend (Fireable, Map<String, String>?) -> Int = Tracker.requestHandler
) = Components.nimbusScope.launch(Dispatchers.IO) {
    // An empty list still launches a job, which then returns at once.
    if (isEmpty()) return@launch

    // Caller macros override default macros with the same key, because the right-hand map wins in
    // +.
    val allMacros = defaultMacros + macros

    map { Fireable(it) }.fireTrackers(
        requestHandler = requestHandler,
        macroHandler = { it.applyMacros(allMacros) },
        errorHandler = { Logger.log(WARN, "Error firing $eventName event tracker [${it.url}]") }
    )
}
