/*
 * Reads and writes a single-byte calibration value on the workout-data characteristic.
 * AtlasV2WorkoutUtil converts between that byte and the double factor the SDK exposes, in both
 * directions. Each call queues one BLE action on the connection and reports the outcome on the
 * callback executor. On failure the reported factor is -1.0, with a DeviceCallbackException
 * carrying the GATT status.
 */
package com.ua.belrefen.feature.workout;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationCallback;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * AtlasV2CalibrationFeature is used to send a read / write a calibration factor to the pod.
 */
public class AtlasV2CalibrationFeature implements AtlasCalibrationFeature {

    private static final String TAG = "AtlasV2CalibrationFeature";
    /**
     * Only the workout-data UUID is required; create returns null when it is absent.
     */
    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid);

    private AtlasConnection connection;
    private Executor callbackExecutor;

    public AtlasV2CalibrationFeature(AtlasConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * @return the calibration feature for v2 pod if is supported, else returns null.
     */
    public static AtlasV2CalibrationFeature create(AtlasConnection connection, Executor callbackExecutor, Set<UUID> characteristicUuids) {
        if (characteristicUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2CalibrationFeature(connection, callbackExecutor);
        }
        return null;
    }

    public void readWorkoutCalibrationFactor(@NonNull final AtlasCalibrationCallback calibrationFactorCallback) {
        // The null check throws before any BLE action is queued, despite the @NonNull annotation.
        if (calibrationFactorCallback == null) {
            throw new IllegalArgumentException(TAG + " Callbacks should NOT be null");
        }

        final BleReadOperation operation = BleReadOperation.createAction(
                AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid,
                new BleConnectionCallback() {
                    @Override
                    public void onRead(UUID uuid, final byte[] data, final int status, DeviceReadSource source) {
                        callbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // data is indexed only on success, so a failed read never touches
                                // the payload.
                                if (status == BluetoothGatt.GATT_SUCCESS) {
                                    // Masking with 0xFF turns the signed byte into 0..255, so a
                                    // raw byte of -1 becomes 255 rather than -1.
                                    int calibrationFactorForSdk = data[0] & 0xFF;
                                    double calibrationValue = AtlasV2WorkoutUtil.convertCalibrationIntToFactor(calibrationFactorForSdk);
                                    DeviceLog.info("Calibration Read -> Status: " + status + " Raw Value: " + calibrationFactorForSdk + " Converted Value: " + calibrationValue);
                                    calibrationFactorCallback.onCalibrationFactorRead(calibrationValue, null);
                                } else {
                                    DeviceLog.info("Calibration Read -> Status: " + status + " Failed to read");
                                    calibrationFactorCallback.onCalibrationFactorRead(-1.0, new DeviceCallbackException("Unable to read calibration factor", status));
                                }
                            }
                        });
                    }
                });
        connection.sendBleAction(operation);
    }

    public void writeWorkoutCalibrationFactor(double calibrationFactor, @NonNull final AtlasCalibrationCallback calibrationFactorCallback) {
        if (calibrationFactorCallback == null) {
            throw new IllegalArgumentException(TAG + " Callbacks should NOT be null");
        }

        // The pod-side integer is computed once and captured by the write callback, which later
        // uses it to rebuild the reported value.
        final int convertedCalibrationFactor = AtlasV2WorkoutUtil.convertCalibrationFactorForPod(calibrationFactor);
        // The cast keeps only the low 8 bits, so an integer of 300 would be sent as 44.
        byte[] calibrationByteArray = new byte[]{(byte) (convertedCalibrationFactor)};

        final BleWriteOperation operation = BleWriteOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_DATA.uuid, calibrationByteArray, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID uuid, byte[] data, final int status) {
                // The base callback's onWrite runs first. The status and the sent integer are then
                // logged on the BLE callback thread before the result is dispatched to the
                // executor.
                super.onWrite(uuid, data, status);
                DeviceLog.info("Calibration Sent -> Status: " + status + " Calibration Sent: " + convertedCalibrationFactor);
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            // The reported factor is recomputed from the full int that was sent,
                            // not taken from the calibrationFactor argument.
                            double sentValue = AtlasV2WorkoutUtil.convertCalibrationIntToFactor(convertedCalibrationFactor);
                            calibrationFactorCallback.onCalibrationFactorWritten(sentValue, null);
                        } else {
                            calibrationFactorCallback.onCalibrationFactorWritten(-1.0, new DeviceCallbackException("Unable to write calibration factor", status));
                        }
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
