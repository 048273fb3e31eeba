package com.velvadex.android.device.atlas.firmware

import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

/**
 * Works out a shoe's firmware update state off the main thread and hands it to the callback on
 * the main thread; a failed check reports NONE with the exception.
 */
class AtlasGetFirmwareUpdateStateTask(
    private val firmwareUpdateManager: AtlasFirmwareUpdateManager,
    private val atlasShoe: AtlasShoeData,
    private val callback: AtlasFirmwareUpdateStateCallback,
    dispatcherProvider: DispatcherProvider,
) : CoroutineTask<Unit, AtlasFirmwareUpdateState>(dispatcherProvider) {

    override suspend fun doWork(input: Unit?): AtlasFirmwareUpdateState? =
        firmwareUpdateManager.getFirmwareUpdateState(atlasShoe)

    override fun onSuccess(result: AtlasFirmwareUpdateState?) {
        callback.onGetFirmwareUpdateState(atlasShoe, result ?: AtlasFirmwareUpdateState.NONE, null)
    }

    override fun onError(error: Exception) {
        callback.onGetFirmwareUpdateState(atlasShoe, AtlasFirmwareUpdateState.NONE, error)
    }
}
