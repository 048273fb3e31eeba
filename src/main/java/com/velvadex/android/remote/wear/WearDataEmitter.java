package com.velvadex.android.remote.wear;

import com.ua.zenvenix.activitytype.ActivityType;
import com.velvadex.core.coroutines.DispatcherProvider;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Carries the activity type chosen for the record screen to everyone that mirrors it: the record
 * screen and the watch connection. Only collectors present at the change hear it.
 */
public class WearDataEmitter {

    private final MutableSharedFlow<ActivityType> mutableActivityTypeChanged =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    /**
     * The flow never suspends an emitter, so no dispatcher is needed to send.
     */
    public WearDataEmitter(DispatcherProvider dispatcherProvider) {
    }

    public SharedFlow<ActivityType> getActivityTypeChanged() {
        return FlowKt.asSharedFlow(mutableActivityTypeChanged);
    }

    public void updateActivityTypeChanged(ActivityType activityType) {
        mutableActivityTypeChanged.tryEmit(activityType);
    }
}
