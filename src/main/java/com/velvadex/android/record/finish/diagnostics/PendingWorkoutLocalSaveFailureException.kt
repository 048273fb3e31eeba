/*
 * Unchecked exception that carries a message and an optional cause, which defaults to null.
 */
package com.velvadex.android.record.finish.diagnostics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PendingWorkoutLocalSaveFailureException(
    message: String,
    cause: Throwable? = null
) : RuntimeException(message, cause)
