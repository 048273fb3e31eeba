/*
 * Drives an Atlas V2 GATT service over BLE. Each public operation looks up one characteristic and,
 * if it exists, sets a value on it, wraps it in a BleAction with a one-off BleConnectionCallback,
 * and queues that action on the shared mConnection. Results are handed to the caller's callback
 * through mCallbackExecutor. Unsolicited changes on the file notification and file download
 * characteristics arrive through the listener from getCallback and go to the single callback
 * stored by registerCallback. downloadFile passes this feature to an AtlasV2FileTransferManager,
 * which runs the download.
 */
package com.ua.belrefen.deviceinfo;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadLifeStatsCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoReadStandbyCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.qualevel.core.deviceinfo.callbacks.AtlasDeviceInfoWriteStandbyCallback;
import com.ua.qualevel.core.filetransfer.AtlasFileTransferCallback;
import com.ua.qualevel.core.filetransfer.AtlasFileTransferInterface;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2DeviceInfoCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2FileDownloadRequestedCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2IndicationCallback;
import com.ua.belrefen.deviceinfo.callbacks.AtlasV2NotificationCallback;
import com.ua.belrefen.filetransfer.AtlasV2FileTransferManager;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.action.BleAction;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * This class initiates and handles responses from features related to reading and writing data to Atlas
 */
@TargetApi(18)
public class AtlasV2DeviceInfoFeature extends BleFeature<AtlasV2DeviceInfoCallback> implements AtlasFileTransferInterface
{
    /**
     * Fixed 8-byte payload that resetIram writes unchanged to the setup characteristic. The same
     * static array instance is passed to setValue on every call.
     */
    private final static byte[] ATLAS_V2_RESET_IRAM_DATA = new byte[]{ 0x00, 0x00, 0x00, 0x00, (byte) 0xAA, 0x00, 0x00, 0x00 };
    /**
     * The one listener for unsolicited file data. The executor runnables read it when they run,
     * not when the data arrives, so calling unregisterCallback between the two drops that packet.
     */
    private AtlasV2DeviceInfoCallback mCallback;
    /**
     * Holds only the manager created by the most recent downloadFile call. Each call replaces the
     * previous reference.
     */
    private AtlasV2FileTransferManager fileTransferManager;

    /**
     * Passes all three arguments unchanged to BleFeature. Nothing else is set up, so mCallback
     * starts null and incoming file data is dropped until registerCallback is called.
     */
    public AtlasV2DeviceInfoFeature(BluetoothGattService gattService,
                                    BleConnection connection, Executor callbackExecutor)
    {
        super(gattService, connection, callbackExecutor);
    }

    @Override
    public BleConnectionCallback getCallback()
    {
        // Returns a new listener on each call. It overrides only onChanged, so reads and writes
        // started by this class are handled by the per-action callbacks below, not here.
        return new BleConnectionCallback()
        {
            /**
             * Callback called after a characteristic has been changed
             * @param characteristicUUID characteristic uuid that changed
             */
            @Override
            public void onChanged(final UUID characteristicUUID, final byte[] data)
            {
                // The two UUID checks are independent rather than else-if, so each matching branch
                // runs. Changes on any other characteristic are ignored.
                if (characteristicUUID.equals(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid))
                {
                    notificationDataReceived(data);
                }
                // Changes on the download characteristic go to the indication path, which matches
                // the indications turned on by enableFileDownloadIndication.
                if (characteristicUUID.equals(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid))
                {
                    indicatorDataReceived(data);
                }
            }
        };
    }

    /**
     * Handle data packets received over the notification characteristic
     *
     * @param data receieved data
     */
    void notificationDataReceived(final byte[] data)
    {
        DeviceLog.info("File Notification Data Received");
        // Hands the packet to the executor so user code does not run on the thread that delivered
        // the change. The null checks happen later, inside the runnable.
        mCallbackExecutor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                // If no callback is registered or the data is null, the packet is dropped and only
                // the log line above records it.
                if (mCallback != null && data != null)
                {
                    mCallback.onFileDownloadNotificationReceived(data);
                }
            }
        });

    }

    /**
     * Handle data packets received over the indicator characteristic
     *
     * @param data received data
     */
    void indicatorDataReceived(final byte[] data)
    {
        DeviceLog.info("File Indicator Data Received");
        // Same hand-off as notificationDataReceived, but it delivers to
        // onFileDownloadIndicationReceived.
        mCallbackExecutor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                if (mCallback != null && data != null)
                {
                    mCallback.onFileDownloadIndicationReceived(data);
                }
            }
        });
    }

    /**
     * This method is deprecated. It is recommended to use the register and unregisterCallback methods.
     *
     * @param userCallback Callback to be called when data is received
     */
    @Override
    @Deprecated
    public void setCallback(@Nullable AtlasV2DeviceInfoCallback userCallback)
    {
       // A null argument is forwarded and stored as is, which has the same effect as
       // unregisterCallback.
       registerCallback(userCallback);
    }

    /**
     * Allows the user to register a callback through which responses from this feature are communicated.
     * @param callback a AtlasV2DeviceInfoCallback which will be used to notify the caller when data is received
     *                 from the Atlas V2 peripheral.
     */
    @Override
    public void registerCallback(@NonNull AtlasV2DeviceInfoCallback callback)
    {
        // Single slot: registering replaces any earlier callback rather than adding another one.
        mCallback = callback;
    }

    /**
     * Allows the user to unregister a callback through which responses from this feature are communicated.
     */
    @Override
    public void unregisterCallback()
    {
        mCallback = null;
    }

    /**
     * Get access to the BluetoothGattCharacteristic object for the given UUID
     *
     * @param characteristicUUID UUID of the characteristic
     * @return BluetoothGattCharacteristic, or null if it does not exist / wasn't discovered
     */
    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID characteristicUUID)
    {
        // Stays null when the superclass lookup throws, and that null is what the method returns.
        BluetoothGattCharacteristic characteristic = null;

        try
        {
            characteristic = super.getCharacteristic(characteristicUUID);
        }
        catch (FeatureNotSupportedException e)
        {
            // Swallowing the exception turns an unsupported characteristic into a null result.
            // Every caller in this class checks for null and then sends nothing and calls no user
            // callback.
            DeviceLog.error("UnsupportedFeature", e);
        }
        catch (NullPointerException e)
        {
            // A NullPointerException from the lookup is handled the same way: it is logged and
            // null is returned.
            DeviceLog.error("Null Pointer", e);
        }

        return characteristic;
    }


    /**
     * Asynchronously read the current date time.
     */
    public void readDateTime(final AtlasDeviceInfoReadDateTimeCallback callback)
    {

        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid);
        // Will only add the action if characteristic is supported.
        if (characteristic != null)
        {
            // The callback object belongs to this one read. Only its onRead is overridden, so
            // other events from this action get the default handling.
            BleAction readFeature = BleReadOperation.createAction(characteristic, 30000L, new BleConnectionCallback()
            {
                @Override
                public void onRead(UUID readCharacteristicUUID, final byte[] data, int status, DeviceReadSource source)
                {
                    // Filters by UUID but ignores status, so a failed read's data is still passed
                    // to the parser.
                    if (AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid.equals(readCharacteristicUUID))
                    {
                        // The date is parsed on the thread that delivered the read, before the
                        // hand-off. The utility's -1 result is treated as "no valid date".
                        final int dateTime = AtlasDeviceInfoUtil.readDateTimeFromData(data);
                        mCallbackExecutor.execute(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // When parsing yields -1, the caller is never notified and nothing
                                // is logged.
                                if (dateTime != -1)
                                {
                                    if (callback != null)
                                    {

                                        callback.onReadDateTime(dateTime);
                                    }
                                    else
                                    {
                                        DeviceLog.error("Callback is null, cannot notify for date time read");
                                    }
                                }
                            }
                        });

                    }

                }
            });
            // Only queues the action and returns at once. The result arrives later through onRead
            // above.
            mConnection.sendBleAction(readFeature);
        }
    }

    /**
     * Asynchronously write the given date time.
     *
     * @param dateTime Int date time, for example 1429761664
     */
    public void writeDateTime(final int dateTime, final AtlasDeviceInfoWriteDateTimeCallback callback)
    {
        final BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid);

        // Four bytes, little-endian. For example, 1429761664 is 0x55386E80, so the value written
        // is the bytes 0x80, 0x6E, 0x38, 0x55 in that order.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(dateTime);

        // The buffer is built before this check. When the characteristic is missing it is
        // discarded and no callback fires.
        if (characteristic != null)
        {
            // Set the value of the characteristic
            characteristic.setValue(buffer.array());

            // Attempt to write the characteristic.
            BleAction writeFeature = BleWriteOperation.createAction(characteristic, 30000L, new BleConnectionCallback()
            {
                @Override
                public void onWrite(UUID writeCharacteristicUUID, final byte[] data, int status)
                {
                    // Only a successful write to the date-time UUID notifies the caller. A
                    // non-success status gives no callback and no log line.
                    if (AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid.equals(writeCharacteristicUUID) && status == BluetoothGatt.GATT_SUCCESS)
                    {
                        mCallbackExecutor.execute(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (callback != null)
                                {
                                    callback.onWriteDateTime();
                                }
                                else
                                {
                                    DeviceLog.error("Callback is null, cannot notify for date time write success");
                                }
                            }
                        });

                    }

                }
            });
            mConnection.sendBleAction(writeFeature);
        }
    }

    /**
     * Asynchronously read the current test mode.
     */
    public void readTestMode(@NonNull final AtlasDeviceInfoReadStandbyCallback callback)
    {
        // Reads the ATLAS_V2_STANDBY characteristic. The readTestMode and writeTestMode pair both
        // operate on it.
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid);
        if (characteristic != null)
        {
            BleAction readFeature = BleReadOperation.createAction(characteristic, 30000L, new BleConnectionCallback()
            {
                @Override
                public void onRead(UUID readCharacteristicUUID, final byte[] data, int status, DeviceReadSource source)
                {
                    // Unlike readDateTime, this checks neither the UUID nor the status, so every
                    // onRead for this action delivers a parsed value.
                    mCallbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Parsing happens on the executor thread here, whereas readDateTime
                            // and readShoeLifeStats parse before the hand-off.
                            int testModeEnabled = AtlasDeviceInfoUtil.readStandbyFromData(data);
                            if (callback != null) { callback.onReadStandby(testModeEnabled); }
                        }
                    });
                }
            });
            mConnection.sendBleAction(readFeature);
        }
    }

    /**
     * Asynchronously enables notifications for the File characteristic.
     */
    public void enableFileDownloadNotification(@NonNull final AtlasV2NotificationCallback callback)
    {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid);

        BleAction enableFeature = null;

        if (characteristic != null)
        {
            // The descriptor comes from the inherited helper, built with
            // ENABLE_NOTIFICATION_VALUE. It is added to the characteristic before the action that
            // carries it is created.
            BluetoothGattDescriptor notificationDescriptor = getNotificationDescriptor(characteristic, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);

            characteristic.addDescriptor(notificationDescriptor);

            // The true argument marks this as an enable; disableFileDownloadNotification passes
            // false with DISABLE_NOTIFICATION_VALUE.
            enableFeature = BleNotificationOperation.createAction(characteristic, true, notificationDescriptor, 30000L, new BleConnectionCallback()
            {
                @Override
                public void onWrite(UUID writeCharacteristicUUID, final byte[] data, final int status)
                {
                    mCallbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            BleException e = null;
                            // The error convention is null on success and a BleException carrying
                            // the numeric status otherwise. The standby write and both
                            // notification and indication toggles report results this way.
                            if (status != BluetoothGatt.GATT_SUCCESS)
                            {
                                e = new BleException("Error Enabling File Download Notification. Status " + String.valueOf(status));
                            }

                            if (callback != null) { callback.onNotificationEnabled(e); }
                        }
                    });
                }


            });
            mConnection.sendBleAction(enableFeature);
        }
    }

    /**
     * Asynchronously set test mode
     *
     * @param testMode test mode value to write.
     */
    public void writeTestMode(byte testMode, @NonNull final AtlasDeviceInfoWriteStandbyCallback callback)
    {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid);

        // The value is a single byte, so the write payload is exactly one byte long.
        byte[] standbyValue = {testMode};

        if (characteristic != null)
        {
            // Set the value of the characteristic
            characteristic.setValue(standbyValue);

            // Attempt to write the characteristic.
            BleAction writeFeature = BleWriteOperation.createAction(characteristic, 30000L, new BleConnectionCallback()
            {
                @Override
                public void onWrite(UUID writeCharacteristicUUID, final byte[] data, final int status)
                {
                    mCallbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            BleException e = null;
                            // Same error convention as the notification toggles: a non-success
                            // status becomes a BleException and success passes null.
                            if (status != BluetoothGatt.GATT_SUCCESS)
                            {
                                e = new BleException("Error writing Standby. Status " + String.valueOf(status));
                            }

                            if (callback != null) { callback.onWriteStandby(e); }
                        }
                    });
                }
            });
            mConnection.sendBleAction(writeFeature);

        }
    }

    /**
     * Asynchronously disable the File Notifications.
     */
    public void disableFileDownloadNotification(@NonNull final AtlasV2NotificationCallback callback)
    {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_NOTIFICATION.uuid);
        if (characteristic != null)
        {
            // Built with DISABLE_NOTIFICATION_VALUE. It is then added to the characteristic, just
            // as the enable path does.
            BluetoothGattDescriptor notificationDescriptor = getNotificationDescriptor(characteristic, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            characteristic.addDescriptor(notificationDescriptor);

            // The false flag pairs with the disable descriptor value. Result reporting matches
            // enableFileDownloadNotification.
            BleAction disableFeature = BleNotificationOperation.createAction(characteristic, false, notificationDescriptor, 30000L, new BleConnectionCallback()
            {
                @Override
                public void onWrite(UUID writeCharacteristicUUID, final byte[] data, final int status)
                {
                    mCallbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            BleException e = null;
                            if (status != BluetoothGatt.GATT_SUCCESS)
                            {
                                e = new BleException("Error Disabling File Download Notification. Status " + String.valueOf(status));
                            }

                            if (callback != null) { callback.onNotificationDisabled(e); }
                        }
                    });
                }
            });
            mConnection.sendBleAction(disableFeature);
        }
    }

    /**
     * Asynchronously read current life stats.
     *
     */
    public void readShoeLifeStats(@NonNull final AtlasDeviceInfoReadLifeStatsCallback callback)
    {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_LIFETIME_STATS.uuid);

        if (characteristic != null)
        {
            BleAction readFeature = BleReadOperation.createAction(characteristic, 30000L, new BleConnectionCallback()
            {
                @Override
                public void onRead(UUID readCharacteristicUUID, final byte[] data, int status, DeviceReadSource source)
                {
                    // Parsed on the delivering thread before the hand-off. Neither the status nor
                    // the UUID is checked.
                    final AtlasLifeStats lifeStats = AtlasV2DeviceInfoUtil.readLifeStatsFromData(data);

                    mCallbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (callback != null) { callback.onReadLifeStats(lifeStats); }
                            else { DeviceLog.error("Callback is null, cannot notify for onReadLifetimeStats"); }
                        }
                    });
                }
            });
            mConnection.sendBleAction(readFeature);
        }
    }

    /**
     * Asynchronously enable indications on the file download characteristic
     *
     * @param callback callback to be called when indication change is attempted
     */
    public void enableFileDownloadIndication(@NonNull final AtlasV2IndicationCallback callback)
    {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid);

        if (characteristic != null)
        {

            // Despite the variable name, this descriptor carries ENABLE_INDICATION_VALUE for the
            // download characteristic.
            BluetoothGattDescriptor notificationDescriptor = getNotificationDescriptor(characteristic, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            characteristic.addDescriptor(notificationDescriptor);

            // This callback reports only whether the descriptor write succeeded. The indications
            // themselves reach the registered callback through getCallback and
            // indicatorDataReceived.
            BleAction enableFeature = BleNotificationOperation.createAction(characteristic, true, notificationDescriptor, 30000L, new BleConnectionCallback()
            {
                @Override
                public void onWrite(UUID writeCharacteristicUUID, final byte[] data, final int status)
                {
                    mCallbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            BleException e = null;
                            if (status != BluetoothGatt.GATT_SUCCESS)
                            {
                                e = new BleException("Error Enabling File Download Indication. Status " + String.valueOf(status));
                            }

                            if (callback != null) { callback.onIndicatorEnabled(e); }
                        }
                    });
                }

            });

            mConnection.sendBleAction(enableFeature);

        }
    }

    /**
     * Asynchronously request a file download by writing the given byte array to the file
     * download characteristic.
     */
    public void requestFileDownload(@NonNull final byte[] fileEnumType, @NonNull final AtlasV2FileDownloadRequestedCallback callback)
    {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_FILE_DOWNLOAD.uuid);

        // The caller's bytes are written unchanged to the same characteristic that later sends
        // indications.
        if (characteristic != null)
        {
            // Set the value of the characteristic
            characteristic.setValue(fileEnumType);

            // Attempt to write the characteristic.
            BleAction writeFeature = BleWriteOperation.createAction(characteristic, 30000L, new BleConnectionCallback()
            {
                @Override
                public void onWrite(UUID writeCharacteristicUUID, final byte[] data, int status)
                {
                    // onFileDownloadRequested fires for any write result, whatever the status or
                    // UUID. The file contents arrive later through the notification and indication
                    // paths.
                    mCallbackExecutor.execute(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (callback != null) { callback.onFileDownloadRequested(); }
                        }
                    });
                }
            });

            mConnection.sendBleAction(writeFeature);
        }
    }


    /**
     * Download a specific file from Atlas
     *
     * @param fileEnumType  command bytes identifying the file to download
     * @param transferCallback Callback that notifies the user of progress of the download
     */
    @Override
    public void downloadFile(@NonNull final byte[] fileEnumType, @NonNull AtlasFileTransferCallback transferCallback)
    {
        // Create a manager to hold the state of download request
        fileTransferManager = new AtlasV2FileTransferManager(this);

        // The manager was given this feature when it was created, and it now receives the request
        // bytes and the progress callback.
        fileTransferManager.startDownload(fileEnumType, transferCallback);
    }

    /**
     * Simple method to reset Atlas IRAM values.
     */
    public void resetIram() {
        // Targets the setup characteristic. If it is missing, the method does nothing and reports
        // nothing.
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_SETUP.uuid);

        if (characteristic != null) {
         characteristic.setValue(ATLAS_V2_RESET_IRAM_DATA);

        // An empty BleConnectionCallback is attached, and the method returns void, so nothing
        // tells the caller whether the write succeeded.
        BleAction writeFeature = BleWriteOperation.createAction(characteristic, 30000L,
                new BleConnectionCallback());
        mConnection.sendBleAction(writeFeature);
         }
    }
}
