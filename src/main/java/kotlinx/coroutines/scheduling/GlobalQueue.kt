package kotlinx.coroutines.scheduling

import kotlinx.coroutines.internal.LockFreeTaskQueue

/**
 * The queue is built for several consumers, so several threads may remove tasks at once.
 */
internal open class GlobalQueue : LockFreeTaskQueue<Task>(singleConsumer = false) {

    /**
     * Removes the first [Task] if its mode is [mode], otherwise returns null.
     */
    fun removeFirstWithModeOrNull(mode: TaskMode): Task? =
        removeFirstOrNullIf { it.mode == mode }
}
