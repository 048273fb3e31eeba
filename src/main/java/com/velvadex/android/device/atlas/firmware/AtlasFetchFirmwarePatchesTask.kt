package com.velvadex.android.device.atlas.firmware

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

/**
 * Fetches the firmware a shoe needs for its update off the main thread (downloading patch files as
 * needed) and hands it to the callback on the main thread.
 */
class AtlasFetchFirmwarePatchesTask(
    private val atlasShoe: AtlasShoeData,
    private val callback: AtlasFetchFirmwarePatchesCallback,
    private val firmwareUpdateManager: AtlasFirmwareUpdateManager,
    dispatcherProvider: DispatcherProvider,
) : CoroutineTask<Unit, ShoeFirmwareUpdateData>(dispatcherProvider) {

    override suspend fun doWork(input: Unit?): ShoeFirmwareUpdateData? =
        firmwareUpdateManager.fetchFirmwareData(atlasShoe)

    override fun onSuccess(result: ShoeFirmwareUpdateData?) {
        callback.onFetchFirmwarePatches(result, null)
    }

    override fun onError(error: Exception) {
        callback.onFetchFirmwarePatches(null, error)
    }
}
