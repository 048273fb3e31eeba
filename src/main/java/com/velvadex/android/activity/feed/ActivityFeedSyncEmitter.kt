package com.velvadex.android.activity.feed

import android.os.Handler
import android.os.Looper
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Emitter for activity feed sync events.
 * Used to notify when the activity feed has been synced.
 */
class ActivityFeedSyncEmitter(
    dispatcherProvider: DispatcherProvider,
) {

    private val activityFeedSyncScope = CoroutineScope(Job() + dispatcherProvider.main())

    /**
     * MutableSharedFlow with no replay or buffer: emit suspends until collectors take the value,
     * and a sync sent while nobody collects is dropped.
     */
    internal val mutableActivityFeedSynced = MutableSharedFlow<Boolean>()
    val activityFeedSyncedFlow: SharedFlow<Boolean> = mutableActivityFeedSynced.asSharedFlow()


    /**
     * Emits a sync event on the main looper after a 2 second delay.
     */
    fun updateActivityFeedSynced() {
        // The 2000 ms delay runs on the main looper; each call posts its own event, so repeated
        // calls are not merged.
        Handler(Looper.getMainLooper()).postDelayed({
            // The scope's plain Job is never cancelled here, so a posted emission still runs after
            // its caller is gone.
            activityFeedSyncScope.launch {
                mutableActivityFeedSynced.emit(true)
            }
        }, 2000)
    }
}
