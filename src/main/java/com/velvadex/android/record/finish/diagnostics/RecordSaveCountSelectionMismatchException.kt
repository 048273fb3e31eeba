/*
 * Unchecked exception holding a message plus an optional cause, which is null unless given.
 */
package com.velvadex.android.record.finish.diagnostics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class RecordSaveCountSelectionMismatchException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
