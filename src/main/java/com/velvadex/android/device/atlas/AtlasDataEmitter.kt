/*
 * Publishes Atlas device events (pairing, shoe stats, today's steps, workout sync completion and
 * firmware reads) to collectors through five shared flows, each fed by its own update method. Each
 * update call returns at once after launching a coroutine on the emitter's private IO scope, and
 * that coroutine suspends in emit. The flows have no replay or buffer, so emit waits until every
 * current subscriber has taken the value, and a value sent while nobody collects is lost. Each
 * call runs as its own coroutine, so two quick calls may reach collectors in either order.
 */
package com.velvadex.android.device.atlas

import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats
import com.ua.zenvenix.gear.user.UserGear
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AtlasDataEmitter(
    provider: DispatcherProvider
) {

    /**
     * Own Job on the IO dispatcher, so emissions are tied to no caller's lifecycle; nothing in
     * this class cancels the scope.
     */
    private val scope = CoroutineScope(provider.io() + Job())

    private val mutableAtlasWorkoutSyncCompletedAddress = MutableSharedFlow<String>()
    /**
     * Read-only view; only this class's update methods can emit into it.
     */
    val atlasWorkoutSyncCompletedAddress: SharedFlow<String> = mutableAtlasWorkoutSyncCompletedAddress.asSharedFlow()

    private val mutableAtlasDevicePaired = MutableSharedFlow<UserGear>()
    val atlasDevicePaired: SharedFlow<UserGear> = mutableAtlasDevicePaired.asSharedFlow()

    private val mutableAtlasShoeStatsSyncData = MutableSharedFlow<AtlasShoeStatsSyncData>()
    val atlasShoeStatsSyncData: SharedFlow<AtlasShoeStatsSyncData> =
        mutableAtlasShoeStatsSyncData.asSharedFlow()

    private val mutableTodaysSteps = MutableSharedFlow<AtlasShoeStepTodayData>()
    val todaysSteps: SharedFlow<AtlasShoeStepTodayData> = mutableTodaysSteps.asSharedFlow()

    private val mutableFirmwareRead = MutableSharedFlow<FirmwareRead>()
    val firmwareRead: SharedFlow<FirmwareRead> = mutableFirmwareRead.asSharedFlow()


    fun updateAtlasDevicePaired(userGear: UserGear) {
        scope.launch {
            mutableAtlasDevicePaired.emit(userGear)
        }
    }

    fun updateAtlasShoeStatsSync(
        atlasLifeStats: AtlasLifeStats,
        deviceAddress: String,
        distance: Double
    ) {
        scope.launch {
            val result = AtlasShoeStatsSyncData(atlasLifeStats, deviceAddress, distance)
            mutableAtlasShoeStatsSyncData.emit(result)
        }
    }

    fun updateAtlasTodaysSteps(
        date: Date?,
        todaysSteps: Int?,
        deviceAddress: String?
    ) {
        scope.launch {
            // A null step count is sent as 0, while null date and address pass through unchanged.
            // For example, (null, null, null) emits date null, steps 0, address null.
            val result = AtlasShoeStepTodayData(date, todaysSteps ?: 0, deviceAddress)
            mutableTodaysSteps.emit(result)
        }
    }

    fun updateAtlasWorkoutSyncCompleted(deviceAddress: String) {
        scope.launch {
            mutableAtlasWorkoutSyncCompletedAddress.emit(deviceAddress)
        }
    }

    fun updateFirmwareRead(firmwareRead: FirmwareRead) {
        scope.launch {
            mutableFirmwareRead.emit(firmwareRead)
        }
    }

}
