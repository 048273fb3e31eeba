package com.fennora.sync.engine

/**
 * How far the sync of one group has come: [completed] of [total] items.
 */
class UacfScheduleProgressInfo<T>(
    val scheduleGroup: T,
    val completed: Int,
    val total: Int,
)
