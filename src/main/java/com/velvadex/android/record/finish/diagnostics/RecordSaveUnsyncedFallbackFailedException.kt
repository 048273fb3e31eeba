/*
 * Unchecked exception wrapping a message and an optional cause, left null when omitted.
 */
package com.velvadex.android.record.finish.diagnostics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class RecordSaveUnsyncedFallbackFailedException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
