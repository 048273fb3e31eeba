/*
 * Listener for activity feed syncs whose single hook has an empty body, so a subclass overrides it
 * only when it needs to act.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dataconsumer.DataListener;

@StabilityInferred(parameters = 1)
public class ActivityFeedSyncListener extends DataListener {
    public static final int $stable = 0;

    /**
     * Does nothing here, so it is harmless to call on a listener that has not overridden it.
     */
    public void onActivityFeedSynced(boolean firstSync) {
    }
}
