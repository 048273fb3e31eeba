package com.ua.bratedex.core.features.command

import com.ua.bratedex.core.features.command.transactions.initiator.TransactionCallback
import com.ua.dalnelia.DeviceFeature

/**
 * The command channel of a Titan device, as the firmware update steps use it. Each call runs one
 * transaction and reports through its callback.
 */
interface TitanCommandFeature : DeviceFeature {

    /**
     * Reads the device's firmware update state, one of the [com.ua.bratedex.core.features.fota.TitanFotaState] values.
     */
    fun readFotaState(transactionCallback: TransactionCallback<Int>)

    /**
     * Returns the firmware update state machine to idle.
     */
    fun resetFota(transactionCallback: TransactionCallback<Unit>)

    /**
     * Asks the device to get ready to receive an image.
     */
    fun prepareFota(transactionCallback: TransactionCallback<Unit>)

    /**
     * Sends the image; progress comes through [TransactionCallback.onProgress].
     *
     * @param burstRate packets sent between acknowledgements.
     */
    fun writeFota(firmware: ByteArray, burstRate: Int, transactionCallback: TransactionCallback<Unit>)

    /**
     * Reads the status code of the last firmware update.
     */
    fun readFotaStatus(transactionCallback: TransactionCallback<Int>)
}
