/*
 * Listener with a single empty hook for saving a pending workout; it takes no data.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dataconsumer.DataListener;

@StabilityInferred(parameters = 1)
public class PendingWorkoutDataListener extends DataListener {
    public static final int $stable = 0;

    public void onSavingPendingWorkout() {
    }

}
