/*
 * Brings the device's firmware-update state back to idle before an update goes on, as one step
 * that reports through FotaStepCallback. execute stores the connection and callback. It then reads
 * the state right away, or, when the link is down, asks the manager to reset the connection and
 * waits in deviceCallback for a status change. fotaStateCallback completes the step when the state
 * equals TitanFotaState.IDLE. For any other state it issues a reset, and fotaResetCallback reports
 * that reset's result as the step's outcome.
 */
package com.ua.bratedex.core.features.fota.steps

import androidx.annotation.VisibleForTesting
import com.ua.dalnelia.DeviceCallback
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.feature.fota.Firmware
import com.ua.dalnelia.ble.feature.fota.FotaManager
import com.ua.dalnelia.ble.feature.fota.FotaStep
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback
import com.ua.dalnelia.exception.DeviceCallbackException
import com.ua.alvanex.tags.UaLogTags
import com.velvadex.core.logging.tags.LogTags
import com.ua.bratedex.core.features.command.TitanCommandFeature
import com.ua.bratedex.core.features.command.transactions.initiator.TransactionCallback
import com.ua.bratedex.core.features.fota.TitanFotaState
import java.util.concurrent.Executor

/**
 * Setup Step
 *
 * Set up begins by reading the Fota State.  If the state returned is anything but Idle then the
 * Fota State is reset before the FotaStep is set to complete.
 */
class SetupStep : FotaStep {

    /**
     * Set by execute and read by every callback below, so execute must run before any of them
     * fires, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var connection: DeviceConnection
    lateinit var fotaStepCallback: FotaStepCallback

    override fun execute(
        fotaManager: FotaManager,
        firmware: Firmware<*>,
        executor: Executor,
        callback: FotaStepCallback,
        burstRate: Int,
        packetDelay: Long
    ) {
        connection = fotaManager.connection
        fotaStepCallback = callback
        // A connected link goes straight to the state read; otherwise the read is deferred until
        // deviceCallback sees the reconnect.
        if (connection.isConnected) {
            setup()
        } else {
            fotaManager.resetConnection(deviceCallback)
        }
    }

    override val name: String
        get() = javaClass.simpleName

    override fun cancel() {
    }

    fun setup() {
        // Asynchronous: the outcome arrives later in fotaStateCallback, not as a return value.
        connection.getFeature(TitanCommandFeature::class.java).readFotaState(fotaStateCallback)
    }

    @VisibleForTesting
    internal val fotaStateCallback: TransactionCallback<Int> = object : TransactionCallback<Int> {
        override fun onSuccess(value: Int) {
            DeviceLog.info(TAG_LIST, TAG, "Fota state is $value")
            // Any value other than the IDLE value triggers a reset, and the step completes only
            // once fotaResetCallback sees that reset succeed.
            if (value != TitanFotaState.IDLE.value) {
                connection.getFeature(TitanCommandFeature::class.java)
                    .resetFota(fotaResetCallback)
            } else {
                fotaStepCallback.onStepComplete(this@SetupStep)
            }
        }

        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(TAG_LIST, TAG, "Failed to read Fota state status: $status $msg")
            fotaStepCallback.onStepFailed(this@SetupStep, status, msg)
        }

        override fun onProgress(percentage: Int) {
            /* do nothing */
        }
    }

    @VisibleForTesting
    internal val fotaResetCallback: TransactionCallback<Unit> = object : TransactionCallback<Unit> {
        override fun onSuccess(value: Unit?) {
            DeviceLog.info(TAG_LIST, TAG, "Fota State Reset")
            fotaStepCallback.onStepComplete(this@SetupStep)
        }

        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(
                TAG_LIST, TAG,
                "Failed To reset Fota State status: $status $msg"
            )
            fotaStepCallback.onStepFailed(this@SetupStep, status, msg)
        }

        override fun onProgress(percentage: Int) {}
    }

    @VisibleForTesting
    internal val deviceCallback: DeviceCallback = object : DeviceCallback {
        override fun onFeaturesDiscovered(
            connection: DeviceConnection?, e: DeviceCallbackException?
        ) {
            /* do nothing */
        }

        override fun onStatusChanged(
            connection: DeviceConnection, state: Int, e: DeviceCallbackException?
        ) {
            // Removed before the switch, so this listener handles only one status change per
            // connection reset.
            connection.removeCallback(this)
            when (state) {
                // The failure status is -1 and the message appends the exception text, so a null
                // exception yields "Device Disconnected null".
                0 -> {
                    fotaStepCallback.onStepFailed(
                        this@SetupStep,
                        -1,
                        "Device Disconnected " + e?.message
                    )
                }

                2 -> {
                    // Runs the same state read that a start with a connected link would have done.
                    setup()
                }
            }
        }
    }

    companion object {
        val TAG: String = SetupStep::class.java.simpleName
        val TAG_LIST: List<LogTags> =
            listOf(UaLogTags.TITAN, UaLogTags.FIRMWARE, UaLogTags.BLUETOOTH)
    }
}
