package com.ua.dalnelia.ble.feature.fota

import java.util.concurrent.Executor

/**
 * One step of a firmware update run by the [FotaManager].
 */
interface FotaStep {

    val name: String

    /**
     * Runs the step on the firmware; the step reports its end through the callback.
     *
     * @param packetBurstAmount packets sent in one burst
     * @param packetDelay milliseconds between bursts
     */
    fun execute(
        fotaManager: FotaManager,
        firmware: Firmware<*>,
        callbackExecutor: Executor,
        callback: FotaStepCallback,
        packetBurstAmount: Int,
        packetDelay: Long,
    )

    fun cancel()
}
