package com.velvadex.android.sync.engine

/**
 * How a start-sync request reaches the scheduler engine.
 */
enum class StartSyncType {
    /** Queue the groups behind any work already scheduled. */
    ENQUEUE
}
