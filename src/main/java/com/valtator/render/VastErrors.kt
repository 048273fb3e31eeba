package com.valtator.render

import com.valtator.util.Macro
import kotlinx.coroutines.Job

/**
 * Fires all tracking URLs for an error response
 *
 * @param error The [VastError] to be sent
 * @param macros Additional macros to apply to the error URL
 */
public fun VastDocument.fireError(
    error: VastError,
    macros: Map<Macro, String> = emptyMap(),
): Job? = ad?.inlineAd?.errorHandlers?.fireEvents(
    eventName = error.name,
    macros = macros + mapOf(Macro.errorCode to error.errorCode.toString()),
)
