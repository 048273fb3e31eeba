/*
 * Relays activity feed sync events from ActivityFeedSyncEmitter to every registered
 * ActivityFeedSyncListener once initialize() runs setupListeners() in the consumer's
 * main-dispatcher scope.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.activity.feed.ActivityFeedSyncEmitter
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume

class ActivityFeedSyncConsumer(
    provider: DispatcherProvider,
    private val activityFeedSyncEmitter: ActivityFeedSyncEmitter
) : DataConsumer<ActivityFeedSyncListener>(provider) {
    override fun setupListeners() {
        launchAndConsume(activityFeedSyncEmitter.activityFeedSyncedFlow, scope) {
            // The copy-on-write list is iterated as a snapshot, so a listener registered or
            // removed during this loop only affects later events.
            for (listener in listeners) {
                listener.onActivityFeedSynced(it)
            }
        }
    }
}
