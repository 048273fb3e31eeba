/*
 * Runs a self-rescheduling loop for a weakly held RecordLiveTrackingManager: each message starts a
 * background task that creates or updates the user's own tracker and, on some ticks, fetches
 * friends' trackers, then queues the next message 25 to 35 seconds later. init must be called
 * before the first message.
 */
package com.velvadex.android.activity.livetracking

import android.os.Handler
import android.os.Message
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.Continuation

class RecordLiveTrackingHandler @Inject constructor() : Handler() {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    private var handleMessageTask: MyHandleMessageTask? = null
    private var parent: WeakReference<RecordLiveTrackingManager>? = null
    var nextFetch: Long = 0

    public override fun handleMessage(msg: Message) {
        // If the manager has been collected, returning here also ends the loop because no further
        // message is queued.
        val manager = parent!!.get() ?: return
        if (handleMessageTask != null) {
            handleMessageTask!!.clear()
        }

        val task = MyHandleMessageTask(manager)

        if (msg.what == FORCE_UPDATE) {
            task.execute(0)
        } else {
            task.execute(nextFetch)
            manager.updateListeners()
        }

        handleMessageTask = task

        // nextFetch alternates: from 0, one 25–35 s interval keeps it at or below 45000, and the
        // next pushes it to 50000–70000, so it resets; for example 0 → 30000 → 60000 → 0, so
        // friends are fetched every second regular tick.
        val interval = calculateNextInterval()
        nextFetch += interval
        if (nextFetch > INTERVAL_FETCH_MIN) {
            nextFetch = 0
        }

        sendEmptyMessageDelayed(0, interval)
    }

    fun init(parent: RecordLiveTrackingManager) {
        // Later calls are ignored, so the first manager stays bound.
        if (this.parent == null) {
            this.parent = WeakReference(parent)
        }
    }

    // Base interval with a random jitter of up to +/- 5 seconds
    private fun calculateNextInterval(): Long {
        val deviation = 10000.0 * Math.random() - 5000
        return (INTERVAL_BASE + deviation).toLong()
    }

    private inner class MyHandleMessageTask(
        private val trackingManager: RecordLiveTrackingManager,
    ) : CoroutineTask<Long, Void>(dispatcherProvider) {

        override suspend fun doWork(param: Long?): Void? {
            param?:return null
            if (trackingManager.isLiveTrackingSelf) {
                if (trackingManager.liveTrackingKey == null) {
                    trackingManager.createLiveTracker()
                } else {
                    trackingManager.updateLiveTracker()
                }
            }

            // Friends' trackers are fetched only when the tick's offset is 0, either on a forced
            // update or when nextFetch has just reset.
            if (trackingManager.isLiveTrackingFriends && param == 0L) {
                trackingManager.fetchLiveTrackers()
            }
            return null
        }

        override fun onError(exception: Exception) {
            MmfLogger.error(RecordLiveTrackingHandler::class.java, "Error", exception)
            clear()
        }

        override fun onSuccess(output: Void?) {
            clear()
        }
    }

    companion object {
        const val FORCE_UPDATE: Int = 100
        private const val INTERVAL_BASE = 30000
        private const val INTERVAL_FETCH_MIN = 45000
    }
}
