/*
 * Groups flow from schedule into a map of pending groups and their callback lists, guarded by one
 * lock, and one run task per new group goes to a single daemon thread. Each run checks that its
 * group is still pending, syncs it through the delegate, clears it from the map, and only then
 * notifies the callbacks.
 */
package com.fennora.sync.engine

import android.content.Context
import com.fennora.core.util.Ln
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * The engine on one background thread: groups run in the order scheduled, each through the
 * delegate.
 */
class UacfSchedulerEngineBase<T>(
    context: Context,
    private val delegate: UacfSchedulerEngine.Delegate<T>,
) : UacfSchedulerEngine<T> {

    private val applicationContext: Context = context.applicationContext ?: context
    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "UacfSchedulerEngine").apply { isDaemon = true }
    }
    private val lock = Any()
    /**
     * Keyed by group in insertion order, holding both queued groups and the running one.
     * CopyOnWriteArrayList lets callbacks added later by schedule be seen by a run already
     * iterating the list.
     */
    private val pending = LinkedHashMap<T, CopyOnWriteArrayList<UacfSchedulerEngine.Callbacks<T>>>()
    /**
     * Read and written only under the lock; null when nothing is running.
     */
    private var running: T? = null

    override fun schedule(groups: List<T>, callbacks: UacfSchedulerEngine.Callbacks<T>?) {
        for (group in groups) {
            val newGroup: Boolean
            synchronized(lock) {
                val listeners = pending[group]
                newGroup = listeners == null
                val list = listeners ?: CopyOnWriteArrayList<UacfSchedulerEngine.Callbacks<T>>().also { pending[group] = it }
                if (callbacks != null) list.add(callbacks)
            }
            // Only the first schedule of a group submits a task. A later schedule just adds its
            // callbacks, which then hear the same progress and completion.
            if (newGroup) {
                executor.execute { run(group) }
            }
        }
    }

    override fun isScheduled(group: T): Boolean = synchronized(lock) { pending.containsKey(group) }

    override fun cancelPending() {
        synchronized(lock) {
            val iterator = pending.keys.iterator()
            while (iterator.hasNext()) {
                // Removing a group leaves its task queued, but run finds no entry and returns, so
                // those callbacks never get onCompleted.
                if (iterator.next() != running) iterator.remove()
            }
        }
    }

    private fun run(group: T) {
        val listeners = synchronized(lock) {
            // A group cancelled before its turn ends here without a sync or callbacks.
            val list = pending[group] ?: return
            running = group
            list
        }
        val info = try {
            delegate.sync(group) { completed, total ->
                val progress = UacfScheduleProgressInfo(group, completed, total)
                listeners.forEach { it.onProgress(progress) }
            }
            UacfScheduleFinishedInfo(group, isSuccessful = true)
        } catch (e: Exception) {
            Ln.e(e, "Sync of %s failed", group)
            UacfScheduleFinishedInfo(group, isSuccessful = false, lastError = e)
        }
        // The entry is cleared before the callbacks run, so an onCompleted that schedules the same
        // group again queues a new run.
        synchronized(lock) {
            pending.remove(group)
            running = null
        }
        listeners.forEach { it.onCompleted(info) }
    }
}
