/*
 * Fans out five Atlas device streams (workout sync completion, pairing, shoe stats sync, today's
 * steps and firmware reads) from AtlasDataEmitter to every registered AtlasDataListener.
 * setupListeners starts one parent coroutine in the consumer's scope, and each stream is consumed
 * under it.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.device.atlas.AtlasDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import kotlinx.coroutines.launch

class AtlasDataConsumer(
    provider: DispatcherProvider,
    private val atlasDataEmitter: AtlasDataEmitter
) : DataConsumer<AtlasDataListener>(provider) {
    override fun setupListeners() {
        // Passing this coroutine as the scope for each launchAndConsume ties all five streams to
        // one parent under scope's Job.
        scope.launch {
            launchAndConsume(atlasDataEmitter.atlasWorkoutSyncCompletedAddress, this) {
                for (listener in listeners) {
                    listener.onAtlasWorkoutSyncCompleted(it)
                }
            }

            launchAndConsume(atlasDataEmitter.atlasDevicePaired, this) {
                for (listener in listeners) {
                    listener.onAtlasDevicePaired(it)
                }
            }

            launchAndConsume(atlasDataEmitter.atlasShoeStatsSyncData, this) {
                for (listener in listeners) {
                    listener.onAtlasSyncCompleted(it)
                }
            }

            launchAndConsume(atlasDataEmitter.todaysSteps, this) {
                for (listener in listeners) {
                    listener.onTodaysStepsReceived(it)
                }
            }

            // Firmware reads reach listeners through onFirmwareRead, like the other streams.
            launchAndConsume(atlasDataEmitter.firmwareRead, this) {
                for (listener in listeners) {
                    listener.onFirmwareRead(it)
                }
            }
        }
    }
}
