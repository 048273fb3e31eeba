/*
 * Drives a TI over-the-air firmware update through one GATT service. It writes to the identify
 * characteristic to ask which image is active and to send the image header, then streams the image
 * to the block characteristic in bursts of numbered packets. Block and identify notifications both
 * arrive through the single callback from getCallback, which routes them by UUID. A block
 * notification of zero reports the header accepted, and a nonzero block at a burst boundary
 * triggers the next burst. Block notifications drive every burst after the first and are switched
 * on by checkFirwareHeaders or setBlockNotifications, so one of these must run before
 * updateFirmware.
 */
package com.ua.dalnelia.ble.feature.fota.ti;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.feature.fota.ti.callback.FirmwareUpdateCallback;
import com.ua.dalnelia.ble.feature.fota.ti.callback.TiFotaHeaderCallback;
import com.ua.dalnelia.ble.feature.fota.ti.callback.TiInternalFotaCallback;
import com.ua.dalnelia.ble.feature.fota.ti.steps.CheckActiveImageStep;
import com.ua.dalnelia.ble.spec.ti.TiCharacteristicSpec;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * This class implements the TI Firmware Over the Air flow in order to update device firmware.
 */
public class TiFota extends BleFeature<TiInternalFotaCallback> {

    /**
     * Logging tag
     */
    public static final String TAG = TiFota.class.getSimpleName();

    /**
     * Scale for percentDone, so a finished transfer reads 100.0.
     */
    public static final double TOTAL_PERCENT = 100.0;
    /**
     * Result codes passed with the image to TiInternalFotaCallback.currentImage; this class only
     * ever sends the success code.
     */
    public static final int CURRENT_IMAGE_CHECK_SUCCESS = 0;
    public static final int CURRENT_IMAGE_CHECK_TIMEOUT = CURRENT_IMAGE_CHECK_SUCCESS + 1;
    public static final int CURRENT_IMAGE_CHECK_ERROR = CURRENT_IMAGE_CHECK_TIMEOUT + 1;
    public static final int STARTING_BLOCK = 0;
    /**
     * First-byte values of an identify notification that name image A and image B; any other value
     * produces no callback.
     */
    public static final byte IMAGE_A_DATA = (byte) 0;
    public static final byte IMAGE_B_DATA = (byte) 1;
    /**
     * Receives the active-image result; set by checkCurrentImage and registerCallback, cleared by
     * unregisterCallback.
     */
    private TiInternalFotaCallback mCurrentImageCallback;
    private FirmwareUpdateCallback firmwareUpdateCallback;
    private TiFotaHeaderCallback mTiFotaHeaderCallback;
    /**
     * Let each check method enable its notifications only on its first call on this instance;
     * nothing sets them back to true.
     */
    private boolean checkImageIdentifyNotificationRunOnce = true;
    private boolean checkFirmwareBlockNotificationsRunOnce = true;
    private byte[] firmware;
    /**
     * Packet count for the current image and write acknowledgements received so far; the update
     * completes when the two are equal.
     */
    private int numOfPackets = 0;
    private int packetsSent = 0;
    /**
     * Packets per burst, which is also the block boundary at which a device request starts a new
     * burst.
     */
    private int packetBurstAmount = 18;
    /**
     * Milliseconds slept before each packet and before each burst after the first; zero skips the
     * sleep.
     */
    private long packetDelay = 0;
    private long burstDelay = 2;
    /**
     * Created lazily by getCallback and handed to both notification operations, so notifications
     * from either characteristic land in one handler.
     */
    public BleConnectionCallback mConnectionCallback;
    private double percentDone = 0.0;

    public TiFota(BluetoothGattService service, BleConnection connection, Executor executor) {
        super(service, connection, executor);
    }

    /**
     * Sends packetBurstAmount packets for consecutive blocks starting at the little-endian block
     * number in blockNumberBytes; for example, bytes {0x12, 0x00} with a burst of 18 send blocks
     * 18 to 35. Progress is computed from packetsSent, which only the write callbacks increment,
     * rather than from the packets queued here.
     */
    private void continueFirmwareUpdate(byte[] firmware, byte[] blockNumberBytes) {
        byte[] packetBytes;
        // Send one burst of packets starting at the given block number
        for (int i = 0; i < packetBurstAmount; i++) {
            int currentBlock = TiFotaUtil.getBlockNumberFromBytes(blockNumberBytes) + i;
            // Packets must be built in block order, because getFirmwareUpdatePacket takes firmware
            // bytes from a shared running index rather than from the block number.
            packetBytes = TiFotaUtil.getFirmwareUpdatePacket(currentBlock, firmware, TiFotaUtil.getBlockNumberBytes((short) currentBlock));

            delayPacket();

            sendFirmwarePacket(packetBytes);
        }
        updatePercentDone(packetsSent);
        firmwareUpdateCallback.onProgressUpdated(percentDone);
    }

    /**
     * Only the first byte of the identify notification is read: 0 maps to image A and 1 to image
     * B, while any other value is logged but no callback is made.
     */
    private void currentImageChecked(byte respone[]) {
        DeviceLog.debug("%s-%s SEND payload data: %d", TAG, "Identify onChanged", respone[0]);
        if (mCurrentImageCallback != null) {
            if (respone[0] == IMAGE_A_DATA) {
                mCurrentImageCallback.currentImage(CheckActiveImageStep.Image.A, CURRENT_IMAGE_CHECK_SUCCESS);
            } else if (respone[0] == IMAGE_B_DATA) {
                mCurrentImageCallback.currentImage(CheckActiveImageStep.Image.B, CURRENT_IMAGE_CHECK_SUCCESS);
            }
        }
    }

    @Override
    public void registerCallback(@NonNull TiInternalFotaCallback callback) {
        // Null is ignored and the current callback stays; unregisterCallback is the way to clear
        // it.
        if (callback != null) {
            mCurrentImageCallback = callback;
        }
    }

    @Override
    @Deprecated
    public void setCallback(@Nullable TiInternalFotaCallback callback) {
        if (callback != null) {
            registerCallback(callback);
        }
    }

    @Override
    public void unregisterCallback() {
        mCurrentImageCallback = null;
    }

    /**
     * Sleeps the calling thread for burstDelay milliseconds; an interrupt is logged and the burst
     * goes ahead without the remaining wait.
     */
    private void delayBurst() {
        if (burstDelay == 0) {
            return;
        }

        try {
            Thread.sleep(burstDelay);
        } catch (InterruptedException e) {
            DeviceLog.error(TAG + "Burst Delay Interrupted");
        }
    }

    /**
     * Same as delayBurst but uses packetDelay and runs before every packet.
     */
    private void delayPacket() {
        if (packetDelay == 0) {
            return;
        }

        try {
            Thread.sleep(packetDelay);
        } catch (InterruptedException e) {
            DeviceLog.error(TAG + "Packet Delay Interrupted");
        }
    }

    /**
     * Maps the flag to the standard client configuration descriptor value that turns notifications
     * on or off.
     */
    private byte[] getNotificationValue(boolean enabled) {
        return enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
    }

    /**
     * The payload of a block notification is the block number the device wants next. Nothing is
     * sent unless a header callback has been set by checkFirwareHeaders. Zero means the header was
     * accepted. A nonzero block is answered only when it is a multiple of packetBurstAmount: with
     * bursts of 18, a request for block 36 sends blocks 36 to 53 after the burst delay, while a
     * request for block 20 sends nothing.
     */
    private void requestNextPacket(byte respone[]) {
        short blockNumber = TiFotaUtil.getBlockNumberFromBytes(respone);
        if (mTiFotaHeaderCallback != null && respone != null) {
            if (blockNumber == 0) {
                mTiFotaHeaderCallback.onHeaderCheckSuccessful(true);
            } else {
                if (TiFotaUtil.ifShouldContinueUpdating(packetBurstAmount, blockNumber)) {
                    delayBurst();
                    // The notification bytes are reused directly as the starting block number of
                    // the burst.
                    continueFirmwareUpdate(firmware, respone);
                }
            }
        }
    }

    /**
     * Writes one packet to the block characteristic. Each write callback with non-null data counts
     * as one sent packet, and reaching numOfPackets reports completion; a null payload is logged
     * and not counted.
     */
    private void sendFirmwarePacket(byte[] packetBytes) {
        BluetoothGattCharacteristic characteristic = mService.getCharacteristic(TiCharacteristicSpec.OAD_BLOCK.uuid);
        characteristic.setValue(packetBytes);
        BleWriteOperation operation = BleWriteOperation.createAction(characteristic, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristic, byte[] data, int status) {
                super.onWrite(characteristic, data, status);
                if (data != null) {
                    packetsSent++;
                    if (packetsSent == numOfPackets) {
                        firmwareUpdateCallback.onFirmwareUpdateComplete(true);
                    }
                } else {
                    DeviceLog.debug("%s-%s RESPONSE payload: NULL UUID: %s", TAG, "sendFirmwarePacket", characteristic.toString());
                }
            }
        });
        mConnection.sendBleAction(operation);
    }

    /**
     * With 200 packets, going from 9 to 10 acknowledgements moves percentDone from 4.5 to 5.0;
     * since 4/5 and 5/5 differ as integers, the value is logged. Going from 10 to 11 gives 5.5,
     * which stays in the same 5% band, so nothing is logged.
     */
    private void updatePercentDone(int packetsSent) {
        double oldPart = percentDone;
        percentDone = (packetsSent * TOTAL_PERCENT) / numOfPackets;
        if (packetsSent == 0 || ((int) percentDone / 5 != (int) oldPart / 5)) {
            DeviceLog.debug("%s-%s: %s%%", TAG, "percentDone", (int) percentDone);
        }
    }

    /**
     * Check current image command
     *
     * @param data     data to check
     * @param checkRsp {@link TiInternalFotaCallback} with results
     */
    public void checkCurrentImage(byte[] data, final TiInternalFotaCallback checkRsp) {
        // The first byte of data is logged, so data must hold at least one byte. The active image
        // comes back as an identify notification handled by currentImageChecked, not through this
        // write's callback, which only logs.
        DeviceLog.debugData("data: %s uuid: %s", data, TiCharacteristicSpec.OAD_IDENTIFY.uuid);
        mCurrentImageCallback = checkRsp;
        DeviceLog.debug("%s-%s SEND payload size: %d", TAG, "checkCurrentImage", data[0]);

        BluetoothGattCharacteristic characteristic = mService.getCharacteristic(TiCharacteristicSpec.OAD_IDENTIFY.uuid);
        if (checkImageIdentifyNotificationRunOnce) {
            // Notifications are requested before the write is sent, so the subscription precedes
            // the device's reply.
            setIdentifyNotifications(true);
            checkImageIdentifyNotificationRunOnce = false;
        }
        characteristic.setValue(data);
        BleWriteOperation operation = BleWriteOperation.createAction(characteristic, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristic, byte[] data, int status) {
                super.onWrite(characteristic, data, status);
                if (data != null) {
                    DeviceLog.debug("%s-%s RESPONSE payload size: %d UUID: %s", TAG, "checkCurrentImage", data.length, characteristic.toString());
                } else {
                    DeviceLog.debug("%s-%s RESPONSE payload NULL UUID: %s", TAG, "checkCurrentImage", characteristic.toString());
                }
            }
        });
        mConnection.sendBleAction(operation);
    }

    /**
     * Check firmware block headers command, to see if we can proceed
     *
     * @param data     data to send
     * @param checkRsp {@link TiFotaHeaderCallback} notified with results
     */
    public void checkFirwareHeaders(byte[] data, final TiFotaHeaderCallback checkRsp) {
        // The header goes to the identify characteristic, not the block one. The device answers
        // with a block notification, where block zero reaches checkRsp through requestNextPacket.
        mTiFotaHeaderCallback = checkRsp;
        DeviceLog.debugData("data: %s uuid: %s", data, TiCharacteristicSpec.OAD_IDENTIFY.uuid);
        DeviceLog.debug("%s-%s SEND payload size: %d", TAG, "checkFirwareHeaders", data.length);
        DeviceLog.debugData("firmware header: %s:", data);
        // Block notifications are enabled here, on the first call only, and they also drive all
        // later firmware bursts.
        if (checkFirmwareBlockNotificationsRunOnce) {
            setBlockNotifications(true);
            checkFirmwareBlockNotificationsRunOnce = false;
        }
        BluetoothGattCharacteristic characteristic = mService.getCharacteristic(TiCharacteristicSpec.OAD_IDENTIFY.uuid);
        characteristic.setValue(data);
        BleWriteOperation operation = BleWriteOperation.createAction(characteristic, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristic, byte[] data, int status) {
                super.onWrite(characteristic, data, status);
                if (data != null) {
                    DeviceLog.debug("%s-%s RESPONSE payload size: %d UUID: %s", TAG, "checkFirwareHeaders", data.length, characteristic.toString());
                } else {
                    DeviceLog.debug("%s-%s RESPONSE payload: NULL UUID: %s", TAG, "checkFirwareHeaders", characteristic.toString());
                }
            }
        });
        mConnection.sendBleAction(operation);
    }

    @Override
    public BleConnectionCallback getCallback() {
        // Built once and reused, so both subscriptions share one handler; notifications from any
        // other characteristic are ignored.
        if (mConnectionCallback == null) {
            mConnectionCallback = new BleConnectionCallback() {
                @Override
                public void onChanged(UUID characteristic, byte[] data) {
                    super.onChanged(characteristic, data);
                    if (characteristic.equals(TiCharacteristicSpec.OAD_BLOCK.uuid)) {
                        requestNextPacket(data);
                    } else if (characteristic.equals(TiCharacteristicSpec.OAD_IDENTIFY.uuid)) {
                        currentImageChecked(data);
                    }
                }

                @Override
                public void onWrite(UUID characteristic, byte[] data, int status) {
                    // Write results are handled by each write operation's own callback
                }
            };
        }
        return mConnectionCallback;
    }

    /**
     * Set Block notifications to on or off. They are currently needed for the Fota process.
     *
     * @param on true if you want notifications on, false if not.
     */
    public boolean setBlockNotifications(final boolean on) {
        // Returns the result of sendBleAction for the notification operation, whose events go to
        // the shared getCallback handler.
        byte[] notificationValue = getNotificationValue(on);
        final BluetoothGattCharacteristic characteristic = getCharacteristic(TiCharacteristicSpec.OAD_BLOCK.uuid);
        BluetoothGattDescriptor descriptor = getNotificationDescriptor(characteristic, notificationValue);
        BleNotificationOperation operation = BleNotificationOperation.createAction(characteristic, on, descriptor, getCallback());
        return mConnection.sendBleAction(operation);
    }

    /**
     * Set Identify notifications to on or off. They are currently needed for the Fota process.
     *
     * @param on true if you want notifications on, false if not.
     */
    public boolean setIdentifyNotifications(final boolean on) {
        byte[] notificationValue = getNotificationValue(on);
        final BluetoothGattCharacteristic characteristic = getCharacteristic(TiCharacteristicSpec.OAD_IDENTIFY.uuid);
        BluetoothGattDescriptor descriptor = getNotificationDescriptor(characteristic, notificationValue);
        BleNotificationOperation operation = BleNotificationOperation.createAction(characteristic, on, descriptor, getCallback());
        return mConnection.sendBleAction(operation);
    }

    /**
     * Resets the acknowledgement count and sizes the job at one packet per 16 firmware bytes,
     * rounded up. It logs 0 percent, then sends the first burst from block 0, which also resets
     * the shared byte index in TiFotaUtil. The callback must be non-null because progress and
     * completion are reported through it.
     */
    public void updateFirmware(byte[] firmware, FirmwareUpdateCallback callback) {
        this.firmware = firmware;
        this.firmwareUpdateCallback = callback;
        packetsSent = 0;
        this.numOfPackets = TiFotaUtil.getNumberOfPackets(firmware);
        updatePercentDone(packetsSent);
        continueFirmwareUpdate(firmware, TiFotaUtil.getBlockNumberBytes((short) STARTING_BLOCK));
    }

    /**
     * The delays and burst size are read each time they are used, so changes take effect on the
     * next packet or burst.
     */
    public void setBurstDelay(long burstDelay) {
        this.burstDelay = burstDelay;
    }

    public void setPacketBurstAmount(int packetBurstAmount) {
        this.packetBurstAmount = packetBurstAmount;
    }

    public void setPacketDelay(long packetDelay) {
        this.packetDelay = packetDelay;
    }
}
