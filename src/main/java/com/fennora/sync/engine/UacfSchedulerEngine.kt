package com.fennora.sync.engine

/**
 * Runs sync work by group, one group at a time, off the main thread.
 */
interface UacfSchedulerEngine<T> {

    /**
     * Reports the progress and the end of each scheduled group.
     */
    interface Callbacks<T> {
        fun onProgress(uacfScheduleProgressInfo: UacfScheduleProgressInfo<T>?)

        fun onCompleted(uacfScheduleFinishedInfo: UacfScheduleFinishedInfo<T>?)
    }

    /**
     * Does the work of a group for the engine.
     */
    interface Delegate<T> {
        /**
         * Syncs the group, reporting progress through [progress]; throws when the sync failed.
         */
        @Throws(UacfScheduleException::class)
        fun sync(group: T, progress: (completed: Int, total: Int) -> Unit)
    }

    /**
     * Queues the groups in order. A group already queued or running is not queued again, but
     * the callbacks still hear about it.
     */
    fun schedule(groups: List<T>, callbacks: Callbacks<T>?)

    fun isScheduled(group: T): Boolean

    /**
     * Drops the queued groups; the running one finishes.
     */
    fun cancelPending()
}
