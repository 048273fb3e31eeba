/*
 * Reads and writes the device's date-time value through one BLE characteristic. Each call builds a
 * read or write operation with a timeout of 30000 and sends it on the stored connection. The
 * operation's callback converts the raw result and passes it to the caller on the callback
 * executor. The static create method builds the feature only when the discovered characteristics
 * include the date-time UUID.
 */
package com.ua.belrefen.feature.deviceinfo;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.feature.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.exception.BleDeviceCallbackException;
import com.ua.dalnelia.ble.exception.DeviceCallbackExceptionUtil;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import unnamed.IllegalArgumentConcatThrower;

public class AtlasV2DateTimeFeature implements AtlasDateTimeFeature {

    private static final String TAG = AtlasV2DateTimeFeature.class.getSimpleName();
    /**
     * Single-element list shared by create and getRequiredCharacteristicUuids.
     */
    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid);
    private AtlasConnection mConnection;
    private Executor callbackExecutor;

    public AtlasV2DateTimeFeature(AtlasConnection connection, Executor executor) {
        mConnection = connection;
        callbackExecutor = executor;
    }

    /**
     * Returns null when the set lacks the date-time UUID, so callers must check for null. The set
     * itself must be non-null, because containsAll is called on it.
     */
    public static AtlasV2DateTimeFeature create(AtlasConnection connection, Executor callbackExecutor, Set<UUID> characteristicIds) {
        if (characteristicIds.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2DateTimeFeature(connection, callbackExecutor);
        }
        return null;
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    @Override
    public void readDateTime(@NonNull final AtlasDeviceInfoReadDateTimeCallback callback) {
        // A null callback goes to the thrower helper and no read is sent.
        if (callback == null) {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, "- readDateTime: callback was null");
        } else {
            BleReadOperation action = BleReadOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid, 30000L, new BleConnectionCallback() {
                @Override
                public void onRead(UUID characteristicUuid, byte[] data, final int status, DeviceReadSource deviceReadSource) {
                    // Reads for any other characteristic are ignored, so nothing is delivered for
                    // them.
                    if (AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid.equals(characteristicUuid)) {
                        // Parsed on the BLE callback thread before the switch to the executor; a
                        // result of -1 is treated as a failed read below.
                        final int dateTime = AtlasDeviceInfoUtil.readDateTimeFromData(data);

                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                DeviceCallbackException exception = DeviceCallbackExceptionUtil.getDiscoveredCallbackException(status);
                                // The exception derived from the status takes priority. A generic
                                // read error is created only when the status shows no error but
                                // the value is -1, so a -1 value always reaches the callback with
                                // an exception.
                                if (dateTime == -1 && exception == null) {
                                    exception = new BleDeviceCallbackException("Error Reading Date Time", status);
                                }
                                if (callback != null) {
                                    callback.onReadDateTime(dateTime, exception);
                                } else {
                                    DeviceLog.error(TAG + "- readDateTime: callback was null");
                                }
                            }
                        });
                    }
                }
            });
            mConnection.sendBleAction(action);
        }
    }

    @Override
    public void writeDateTime(int dateTime, @NonNull final AtlasDeviceInfoWriteDateTimeCallback callback) {
        if (callback == null) {
            IllegalArgumentConcatThrower.throwIllegalArgument(TAG, "- writeDateTime: callback was null");
        } else {
            // The int is converted to the device's byte form before the write operation is built
            // around it.
            byte[] dateTimeBytes = AtlasV2DeviceInfoUtil.convertTimeToByteArray(dateTime);
            BleWriteOperation action = BleWriteOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid, dateTimeBytes, 30000L, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUuid, byte[] value, int status) {
                    if (AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid.equals(characteristicUuid)) {
                        // The status becomes an exception, which is null on success. A failure is
                        // logged here and also passed on to the callback.
                        final Exception e = DeviceCallbackExceptionUtil.getDiscoveredCallbackException(status);
                        if (e != null) {
                            DeviceLog.error(TAG + "- writeDateTime: failed");
                        }

                        AtlasV2DateTimeFeature.this.callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onWriteDateTime(e);
                                } else {
                                    DeviceLog.error(TAG + "- writeDateTime: callback was null");
                                }
                            }
                        });
                    }
                }
            });
            // The write is only queued here; the result arrives later through onWrite.
            mConnection.sendBleAction(action);
        }
    }
}
