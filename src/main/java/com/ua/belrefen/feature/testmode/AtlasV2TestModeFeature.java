/*
 * Reads and writes the pod's test mode through the standby characteristic. Each request is sent as
 * an asynchronous BLE action on the shared connection. Results from the BLE callback are posted to
 * the caller's executor before the caller's callback runs. create builds the feature only when the
 * standby characteristic is present.
 */
package com.ua.belrefen.feature.testmode;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.feature.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.feature.testmode.AtlasReadTestModeCallback;
import com.ua.qualevel.core.feature.testmode.AtlasSetTestModeCallback;
import com.ua.qualevel.core.feature.testmode.AtlasTestModeFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public class AtlasV2TestModeFeature implements AtlasTestModeFeature {

    private static final String TAG = "AtlasV2TestModeFeature";
    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid);

    private AtlasConnection connection;
    private Executor callbackExecutor;

    public AtlasV2TestModeFeature(AtlasConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * @return the AtlasV2TestModeFeature feature if this pod supports it, otherwise returns null.
     */
    public static AtlasV2TestModeFeature create(AtlasConnection connection, Executor callbackExecutor, Set<UUID> characteristicUuids) {
        // REQUIRED_UUIDS holds one element, so the standby UUID alone decides support; without it,
        // null is returned.
        if (characteristicUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2TestModeFeature(connection, callbackExecutor);
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readTestMode(@NonNull final AtlasReadTestModeCallback callback) {
        // The explicit check rejects null even though the parameter is annotated @NonNull, and it
        // fails before any BLE action is queued.
        if (callback == null) throw new IllegalArgumentException(TAG + "- readTestMode: callback cannot be null");

        BleReadOperation operation = BleReadOperation.createAction(
                AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid,
                30000L,
                new BleConnectionCallback() {
                    @Override
                    public void onRead(UUID uuid, final byte[] data, int status, DeviceReadSource source) {
                        // Reads for other characteristics that reach this callback are ignored,
                        // and the read status is not checked here.
                        if (AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid.equals(uuid)) {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Decoding runs on the executor thread, not on the BLE
                                    // callback thread.
                                    int testMode = AtlasDeviceInfoUtil.readStandbyFromData(data); // read raw byte and convert it to an int

                                    // A result of -1 is only logged, and the caller's callback is
                                    // not invoked in that case.
                                    if (testMode == -1) {
                                        DeviceLog.error(TAG + "- onRead: test mode was %d", testMode);
                                    } else {
                                        callback.onReadTestMode(testMode);
                                    }
                                }
                            });
                        }
                    }
                });

        connection.sendBleAction(operation);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTestMode(int testMode, @NonNull final AtlasSetTestModeCallback callback) {
        if (callback == null) throw new IllegalArgumentException(TAG + "- setTestMode: callback cannot be null");

        // The cast keeps only the low 8 bits, so 257 is sent as 1 and 255 is sent as the byte -1.
        byte[] data = new byte[]{(byte) testMode};

        BleWriteOperation operation = BleWriteOperation.createAction(
                AtlasV2CharacteristicSpec.ATLAS_V2_STANDBY.uuid,
                data, 30000L, new BleConnectionCallback() {
                    @Override
                    public void onWrite(UUID uuid, byte[] data, final int status) {
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // A failed GATT status is reported as a BleException carrying
                                // that status.
                                BleException error = status == BluetoothGatt.GATT_SUCCESS ? null : new BleException("Error writing Standby. Status " + String.valueOf(status));
                                callback.onTestModeSet(error);
                            }
                        });
                    }
                });

        connection.sendBleAction(operation);
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }
}
