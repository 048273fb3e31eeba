/*
 * Unchecked exception built from a message and an optional cause that defaults to null.
 */
package com.velvadex.android.record.finish.diagnostics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class RecordSaveNullPendingModelException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
