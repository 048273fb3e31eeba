package com.velvadex.android.device.atlas.firmware

import com.ua.zenvenix.UaException
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider

/**
 * Fetches the upgrade paths from the server off the main thread and hands them to the callback on
 * the main thread.
 */
class AtlasFetchFirmwareUpgradePathsTask(
    private val firmwareUpdateManager: AtlasFirmwareUpdateManager,
    private val callback: AtlasFetchFirmwareUpgradePathsCallback,
    dispatcherProvider: DispatcherProvider,
) : CoroutineTask<Unit, Array<AtlasFirmwareUpgradePath>>(dispatcherProvider) {

    override suspend fun doWork(input: Unit?): Array<AtlasFirmwareUpgradePath>? =
        firmwareUpdateManager.fetchFirmwareUpgradePaths()
            ?: throw UaException("Could not fetch firmware upgrade paths")

    override fun onSuccess(result: Array<AtlasFirmwareUpgradePath>?) {
        callback.onFetchFirmwareUpgradePaths(result, null)
    }

    override fun onError(error: Exception) {
        callback.onFetchFirmwareUpgradePaths(null, error)
    }
}
