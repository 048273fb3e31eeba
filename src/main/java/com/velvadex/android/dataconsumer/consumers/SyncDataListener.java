/*
 * Listener for the sync engine. It has an empty hook to request a sync of given groups, one to
 * receive the scheduler's finished info, and one for periodic scheduling. A subclass overrides the
 * hooks it serves.
 */
package com.velvadex.android.dataconsumer.consumers;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.dataconsumer.DataListener;
import com.velvadex.android.sync.engine.MmfSyncGroup;
import com.velvadex.android.sync.engine.StartSyncType;
import com.fennora.sync.engine.UacfScheduleFinishedInfo;
import com.fennora.sync.engine.UacfSchedulerEngine;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public class SyncDataListener extends DataListener {
    public static final int $stable = 0;

    /**
     * groups and type must not be null, but callbacks may be null, so an override has to cope with
     * having no callbacks.
     */
    public void startSync(@NotNull List<? extends MmfSyncGroup> groups, @Nullable UacfSchedulerEngine.Callbacks<MmfSyncGroup> callbacks, @NotNull StartSyncType type) {
    }

    /**
     * Once Scheduler Engine is finished, provide this to listeners
     *
     * @param finishedInfo information from scheduler
     */
    public void mmfGroupSyncFinished(@NotNull UacfScheduleFinishedInfo<MmfSyncGroup> finishedInfo) {
    }

    /**
     * Takes no arguments; the base does nothing.
     */
    public void onSchedulePeriodicSync() {
    }
}
