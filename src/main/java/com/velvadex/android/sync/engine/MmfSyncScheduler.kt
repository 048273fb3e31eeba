package com.velvadex.android.sync.engine

import android.os.Handler
import android.os.Looper
import com.velvadex.android.dataconsumer.consumers.SyncDataConsumer
import com.velvadex.android.dataconsumer.consumers.SyncDataListener
import com.fennora.sync.engine.UacfSchedulerEngine
import java.util.concurrent.TimeUnit

/**
 * Starts the sync requests that arrive through [SyncDataConsumer] and keeps a periodic foreground
 * sync going while a user is signed in.
 */
class MmfSyncScheduler(
    private val delegate: MmfSyncSchedulerDelegate,
    syncDataConsumer: SyncDataConsumer,
) {

    private val handler = Handler(Looper.getMainLooper())
    private var periodicSyncScheduled = false

    private val periodicSync = object : Runnable {
        override fun run() {
            periodicSyncScheduled = false
            if (!delegate.isSignedIn()) {
                return
            }
            if (!delegate.isScheduled(MmfSyncGroup.FOREGROUND)) {
                delegate.startSync(listOf(MmfSyncGroup.FOREGROUND), null, StartSyncType.ENQUEUE)
            }
            schedulePeriodicSyncIfNecessary()
        }
    }

    private val listener = object : SyncDataListener() {
        override fun startSync(
            groups: List<MmfSyncGroup>,
            callbacks: UacfSchedulerEngine.Callbacks<MmfSyncGroup>?,
            type: StartSyncType,
        ) {
            delegate.startSync(groups, callbacks, type)
        }

        override fun onSchedulePeriodicSync() {
            schedulePeriodicSyncIfNecessary()
        }
    }

    init {
        syncDataConsumer.register(listener)
        syncDataConsumer.initialize()
    }

    /**
     * Queues the next foreground sync [PERIODIC_SYNC_INTERVAL_MS] from now, unless one is already
     * waiting or nobody is signed in.
     */
    fun schedulePeriodicSyncIfNecessary() {
        if (periodicSyncScheduled || !delegate.isSignedIn()) {
            return
        }
        periodicSyncScheduled = true
        handler.postDelayed(periodicSync, PERIODIC_SYNC_INTERVAL_MS)
    }

    companion object {
        private val PERIODIC_SYNC_INTERVAL_MS = TimeUnit.MINUTES.toMillis(15)
    }
}
