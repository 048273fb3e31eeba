/*
 * Relays sync requests and sync-finished results as hot event streams that callers can publish to
 * without suspending. Each publish method launches a coroutine on the main dispatcher that emits
 * into a private MutableSharedFlow, which is exposed read-only for collectors. With no replay, a
 * value emitted while nobody collects is never delivered later.
 */
package com.velvadex.android.sync.engine

import com.velvadex.core.coroutines.DispatcherProvider
import com.fennora.sync.engine.UacfScheduleFinishedInfo
import com.fennora.sync.engine.UacfSchedulerEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SyncDataEmitter(provider: DispatcherProvider) {
    /**
     * Its own Job ties every launched emission to this scope rather than to the caller's
     * lifecycle.
     */
    private val scope = CoroutineScope(provider.main() + Job())

    /**
     * Created with no replay or extra buffer, so emit suspends until each current collector has
     * taken the value.
     */
    private val mutableMmfSyncFinished = MutableSharedFlow<UacfScheduleFinishedInfo<MmfSyncGroup>>()
    val mmfSyncFinished: SharedFlow<UacfScheduleFinishedInfo<MmfSyncGroup>> = mutableMmfSyncFinished.asSharedFlow()

    private val mutableScheduleSync = MutableSharedFlow<Any>()
    val scheduleSync: SharedFlow<Any> = mutableScheduleSync.asSharedFlow()

    private val mutableStartSync = MutableSharedFlow<StartSyncData>()
    val startSync: SharedFlow<StartSyncData> = mutableStartSync.asSharedFlow()

    fun scheduleSync() {
        // The emitted value carries no data; it only signals that a sync should be scheduled.
        scope.launch { mutableScheduleSync.emit(Any()) }
    }

    fun startSync(
        groups: List<MmfSyncGroup>,
        callbacks: UacfSchedulerEngine.Callbacks<MmfSyncGroup>?,
        type: StartSyncType,
    ) {
        scope.launch {
            // Wraps the three arguments in one StartSyncData so collectors receive them together;
            // callbacks may be null.
            mutableStartSync.emit(
                StartSyncData(
                    groups = groups,
                    callback = callbacks,
                    startSyncType = type,
                )
            )
        }
    }

    fun updateMmfSyncFinished(info: UacfScheduleFinishedInfo<MmfSyncGroup>) {
        scope.launch { mutableMmfSyncFinished.emit(info) }
    }
}
