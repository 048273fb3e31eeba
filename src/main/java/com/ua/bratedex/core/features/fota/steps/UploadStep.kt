/*
 * Sends the firmware image to the device as one step and reports progress and the outcome through
 * the stored FotaStepCallback. execute hands the image and burst rate to writeFota.
 * transactionCallback then forwards progress percentages and completes the step on success. If the
 * write fails while the link is still up, the device is asked for its update status, and
 * errorCallback reports that status in place of the transfer's own. With no link, the transfer's
 * status is reported directly.
 */
package com.ua.bratedex.core.features.fota.steps

import androidx.annotation.VisibleForTesting
import com.ua.dalnelia.DeviceConnection
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.feature.fota.Firmware
import com.ua.dalnelia.ble.feature.fota.FotaManager
import com.ua.dalnelia.ble.feature.fota.FotaStep
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback
import com.ua.alvanex.tags.UaLogTags
import com.velvadex.core.logging.tags.LogTags
import com.ua.bratedex.core.features.command.TitanCommandFeature
import com.ua.bratedex.core.features.command.transactions.initiator.TransactionCallback
import com.ua.bratedex.core.features.fota.TitanFirmware
import java.util.concurrent.Executor

/**
 * Upload Step
 *
 * Writes the firmware to the device. If the write fails while still connected, the Fota Status
 * is read and reported as the failure status.
 */
class UploadStep : FotaStep {

    lateinit var connection: DeviceConnection
    lateinit var fotaCallback: FotaStepCallback

    override fun execute(
        fotaManager: FotaManager,
        firmware: Firmware<*>,
        executor: Executor,
        callback: FotaStepCallback,
        burstRate: Int,
        packetDelay: Long
    ) {
        // Both fields must be set before writeFota starts, since its callbacks read them.
        fotaCallback = callback
        connection = fotaManager.connection
        // The cast requires a TitanFirmware; any other Firmware type throws ClassCastException
        // before anything is sent. packetDelay and executor are not passed on.
        connection.getFeature(TitanCommandFeature::class.java)
            .writeFota((firmware as TitanFirmware).firmware, burstRate, transactionCallback)
    }

    override val name: String
        get() = javaClass.simpleName

    override fun cancel() {
    }

    @VisibleForTesting
    internal val transactionCallback: TransactionCallback<Unit> = object : TransactionCallback<Unit> {
        override fun onSuccess(value: Unit?) {
            DeviceLog.info(TAG_LIST, TAG, "Write Fota Succeeded")
            fotaCallback.onStepComplete(this@UploadStep)
        }

        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(TAG_LIST, TAG, "Write Fota Failed status: $status $msg")
            // Querying the device needs a live link, so after a disconnect the transfer's own
            // status and message are reported unchanged.
            if (connection.isConnected) {
                connection.getFeature(TitanCommandFeature::class.java)
                    .readFotaStatus(errorCallback)
            } else {
                fotaCallback.onStepFailed(this@UploadStep, status, msg)
            }
        }

        override fun onProgress(percentage: Int) {
            fotaCallback.onPercentageCompleteUpdated(this@UploadStep, percentage)
        }
    }

    @VisibleForTesting
    internal val errorCallback: TransactionCallback<Int> = object : TransactionCallback<Int> {
        override fun onSuccess(value: Int) {
            DeviceLog.info(TAG_LIST, TAG, "Fota Upload failed Status $value")
            // The device-reported value becomes the failure status: a write failing with status 5
            // whose status read returns 3 is reported as 3 with the message "Write Fota Failed".
            fotaCallback.onStepFailed(this@UploadStep, value, "Write Fota Failed")
        }

        override fun onFailure(status: Int, msg: String) {
            DeviceLog.error(TAG_LIST, TAG, "Failed to retrieve Fota Status $status $msg")
            // The status read failed as well, so this read's status and message are reported
            // rather than the write's.
            fotaCallback.onStepFailed(this@UploadStep, status, msg)
        }

        override fun onProgress(percentage: Int) {}
    }

    companion object {
        val TAG: String = UploadStep::class.java.simpleName
        val TAG_LIST: List<LogTags> =
            listOf(UaLogTags.TITAN, UaLogTags.FIRMWARE, UaLogTags.BLUETOOTH)
    }
}
