/*
 * Wraps the device-info GATT service as a BLE feature whose one action is a reset-IRAM write to
 * the setup characteristic. A callback can be registered or cleared. The connection callback
 * handed out by getCallback has an empty change handler.
 */
package com.ua.belrefen.feature.deviceinfo;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.feature.filetransfer.AtlasFileTransferFeature;
import com.ua.belrefen.feature.deviceinfo.callbacks.AtlasV2DeviceInfoCallback;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.action.BleWriteOperation;

import java.util.UUID;
import java.util.concurrent.Executor;

public class AtlasV2DeviceInfoFeature extends BleFeature<AtlasV2DeviceInfoCallback> implements AtlasFileTransferFeature {
    /**
     * Fixed eight-byte payload that resetIram writes to the setup characteristic.
     */
    private static final byte[] ATLAS_V2_RESET_IRAM_DATA = new byte[]{(byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0xaa, (byte) 0x0, (byte) 0x0, (byte) 0x0};

    private AtlasV2DeviceInfoCallback deviceInfoCallback;

    public AtlasV2DeviceInfoFeature(BluetoothGattService service, BleConnection connection, Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    @Override
    public void registerCallback(@NonNull AtlasV2DeviceInfoCallback callback) {
        this.deviceInfoCallback = callback;
    }

    @Override
    @Deprecated
    public void setCallback(@Nullable AtlasV2DeviceInfoCallback callback) {
        // Forwards to registerCallback, so both methods set the same field.
        registerCallback(callback);
    }

    @Override
    public BleConnectionCallback getCallback() {
        // Each call returns a new instance whose onChanged does nothing.
        return new BleConnectionCallback() {
            @Override
            public void onChanged(UUID uuid, byte[] value) {
            }
        };
    }

    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        // Turns the unsupported-feature and null-pointer failures of the base lookup into a logged
        // error and a null return, so callers must check for null.
        try {
            return super.getCharacteristic(uuid);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException npe) {
            DeviceLog.error("Null Pointer", npe);
        }

        return null;
    }

    public void resetIram() {
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2CharacteristicSpec.ATLAS_V2_SETUP.uuid);
        // If the setup characteristic is missing, the reset is skipped; only the log line from
        // getCharacteristic records it.
        if (characteristic != null) {
            characteristic.setValue(ATLAS_V2_RESET_IRAM_DATA);
            // The payload was set on the characteristic object itself, and the operation uses an
            // empty connection callback, so the write's outcome is not reported to anyone.
            BleWriteOperation writeAction = BleWriteOperation.createAction(characteristic, 30000L, new BleConnectionCallback());
            mConnection.sendBleAction(writeAction);
        }
    }

    @Override
    public void unregisterCallback() {
        this.deviceInfoCallback = null;
    }

}
