/*
 * Runs one firmware-update step that asks the device, through the command feature, to prepare for
 * an update while a one-second timer raises the reported progress. If the prepare transaction
 * succeeds, the step completes. If it fails while the device is still connected, the step reads
 * the device's update status and reports that as the failure code. A device callback registered in
 * execute fails the step on disconnect. execute must run first, because it sets connection and
 * fotaStepCallback, which every other path reads.
 */
package com.ua.bratedex.core.features.fota.steps

import androidx.annotation.VisibleForTesting
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.TimedEventCallback
import com.ua.dalnelia.TimedEventController
import com.ua.dalnelia.ble.feature.fota.Firmware
import com.ua.dalnelia.ble.feature.fota.FotaManager
import com.ua.dalnelia.ble.feature.fota.FotaStep
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback
import com.ua.dalnelia.exception.DeviceCallbackException
import com.ua.alvanex.tags.UaLogTags
import com.ua.bratedex.core.features.command.TitanCommandFeature
import com.ua.bratedex.core.features.command.transactions.initiator.TransactionCallback
import java.util.concurrent.Executor

internal class PrepareStep(val timer: TimedEventController = TimedEventController()) :
    FotaStep {

    lateinit var fotaStepCallback: FotaStepCallback
    private var secondsElapsed: Int = 0
    override val name: String
        get() = javaClass.simpleName

    override fun execute(
        fotaManager: FotaManager,
        firmware: Firmware<*>,
        executor: Executor,
        callback: FotaStepCallback,
        burstRate: Int,
        packetDelay: Long
    ) {
        // Assigned before anything else because prepare and all three callbacks read this field.
        connection = fotaManager.connection

        // The callback is registered before the connection check. When the device is already
        // disconnected, it is removed again at once and the step fails with code -1.
        connection.addCallback(deviceCallback)
        fotaStepCallback = callback
        if (connection.isConnected) {
            prepare()
        } else {
            connection.removeCallback(deviceCallback)
            fotaStepCallback.onStepFailed(this, -1, "Device Disconnected")
        }
    }

    fun prepare() {
        // Progress starts at one increment (15) before the prepare request is sent.
        fotaStepCallback.onPercentageCompleteUpdated(this, PERCENTAGE_INCREMENT)
        connection.getFeature(TitanCommandFeature::class.java)
            .prepareFota(transactionCallback = transactionCallback)

        // After tick n the reported progress is (n+1)*15, so ticks 1 to 5 report 30, 45, 60, 75
        // and 90.
        timer.startTimer(ONE_SECOND, object : TimedEventCallback {
            override fun timerEventTriggered() {
                secondsElapsed += 1
                fotaStepCallback.onPercentageCompleteUpdated(
                    this@PrepareStep, (secondsElapsed + 1) * PERCENTAGE_INCREMENT
                )
                // After MAX_TIME ticks only the timer stops, leaving progress at 90. The step
                // still waits for the transaction to finish.
                if (secondsElapsed >= MAX_TIME) {
                    timer.stopTimer()
                }
            }
        })
    }

    lateinit var connection: DeviceConnection

    @VisibleForTesting
    internal val transactionCallback = object : TransactionCallback<Unit> {
        override fun onSuccess(value: Unit?) {
            timer.stopTimer()
            connection.removeCallback(deviceCallback)
            fotaStepCallback.onStepComplete(this@PrepareStep)
        }

        override fun onProgress(percentage: Int) {
            // no op
        }

        // Only the prepare failure tries to read the update status. The result of that read
        // reaches errorCallback, which fails the step in both of its branches.
        override fun onFailure(status: Int, msg: String) {
            timer.stopTimer()
            connection.removeCallback(deviceCallback)
            DeviceLog.error(TAG_LIST, TAG, "Prepare Fota Failed status $status $msg")
            if (connection.isConnected) {
                connection.getFeature(TitanCommandFeature::class.java)
                    .readFotaStatus(errorCallback)
            } else {
                fotaStepCallback.onStepFailed(this@PrepareStep, status, msg)
            }
        }
    }

    @VisibleForTesting
    internal val errorCallback = object : TransactionCallback<Int> {
        override fun onSuccess(value: Int) {
            DeviceLog.info(TAG_LIST, TAG, "Fota Status: $value")
            // The status read from the device replaces the prepare failure's status as the failure
            // code.
            fotaStepCallback.onStepFailed(this@PrepareStep, value, "Prepare Fota Failed.")
        }

        override fun onProgress(percentage: Int) {
            // no op
        }

        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(TAG_LIST, TAG, "Failed to retrieve Fota Status")
            fotaStepCallback.onStepFailed(this@PrepareStep, status, msg)
        }
    }

    @VisibleForTesting
    internal val deviceCallback = object : DeviceCallback {
        override fun onFeaturesDiscovered(connection: DeviceConnection?, e: DeviceCallbackException?) {
            // no op
        }

        override fun onStatusChanged(connection: DeviceConnection, state: Int, e: DeviceCallbackException?) {
            // The callback unregisters on any state change, so later changes go unseen even when
            // the state is not 0.
            connection.removeCallback(this)
            when (state) {
                // disconnected
                0 -> {
                    timer.stopTimer()
                    fotaStepCallback.onStepFailed(
                        this@PrepareStep, -1, "Device Disconnected ${e?.message}"
                    )
                }
            }
        }
    }

    /**
     * Cancelling leaves the timer, the registered callback and any pending transaction untouched.
     */
    override fun cancel() {
        // no op
    }

    companion object {
        const val ONE_SECOND = 1000L
        const val MAX_TIME = 5
        /**
         * One progress unit, used both for the starting value and for each timer tick.
         */
        const val PERCENTAGE_INCREMENT = 15
        val TAG = PrepareStep::class.simpleName
        val TAG_LIST = listOf(UaLogTags.TITAN, UaLogTags.FIRMWARE, UaLogTags.BLUETOOTH)
    }
}
