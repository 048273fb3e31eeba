package com.fennora.sync.engine

/**
 * The outcome of syncing one group; [lastError] is the failure when it was not successful.
 */
class UacfScheduleFinishedInfo<T>(
    val scheduleGroup: T,
    val isSuccessful: Boolean,
    val lastError: Throwable? = null,
)
