/*
 * Implements the heart rate feature on top of a BLE connection, and is only built by create when
 * the device exposes the measurement characteristic. Enabling measurement queues a notification
 * operation whose shared callback parses each incoming packet with BleHeartRateUtil and hands the
 * result to every registered listener on the callback executor. Body location reads and energy
 * expended resets are one-shot operations queued on the same connection. Each one reports a parsed
 * value to its own callback only when the GATT status is success and parsing did not return -1.
 * The listener list and the enabled flag are the only state kept between calls.
 */
package com.ua.dalnelia.ble.feature.heartrate;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.heartrate.HeartRateBodyLocationCallback;
import com.ua.dalnelia.core.features.heartrate.HeartRateControlPointCallback;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;
import com.ua.dalnelia.core.features.heartrate.HeartRateNotificationCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class HeartRateFeatureImpl implements HeartRateFeature {

    private static final String TAG = "HeartRateFeatureImpl";
    /**
     * Built once when the class loads, and holds the measurement UUID alone. create checks against
     * it, and getRequiredCharacteristicUuids returns this same instance.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();

    private BleConnection connection;
    private Executor callbackExecutor;
    /**
     * A copy-on-write list lets listeners be added or removed while notifyCallbacks is iterating,
     * because each loop walks a snapshot of the list taken when the loop starts.
     */
    private CopyOnWriteArrayList<HeartRateNotificationCallback> notificationCallbacks;
    /**
     * Records the last requested notification state rather than a state confirmed by the device.
     * Starting at false means the first enable request always sends an operation.
     */
    private boolean heartRateEnabled = false;

    /**
     * Constructs a new HeartRateFeature implementation instance.
     *
     * @param connection The connection to use to communicate with the device
     * @param callbackExecutor The executor to use when calling optional callbacks
     */
    public HeartRateFeatureImpl(BleConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
        notificationCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Determines if this feature should be enabled based on the devices supported UUIDs.
     *
     * Returns an instance of the feature if it should be enabled, otherwise returns null.
     *
     * @param connection A connection used to communicate with the device
     * @param callbackExecutor An executor used for executing optional calbacks
     * @param deviceSupportedUuids The list of UUIDs discovered during service discovery
     * @return A HeartRateFeature instance if featureEnabled, otherwise returns null.
     */
    public static HeartRateFeatureImpl create(BleConnection connection, Executor callbackExecutor, Set<UUID> deviceSupportedUuids) {
        // Every UUID in REQUIRED_UUIDS must be present among the discovered UUIDs. Otherwise the
        // caller gets null and must treat the feature as unsupported.
        if(deviceSupportedUuids.containsAll(REQUIRED_UUIDS)) {
            return new HeartRateFeatureImpl(connection, callbackExecutor);
        } else {
            return null;
        }
    }

    /**
     * One instance serves both the enable and the disable operations. Changes on any other
     * characteristic are ignored. A null measurement, which comes from null or empty data, is
     * dropped so listeners never receive null.
     */
    private  BleConnectionCallback heartRateNotificationCallback = new BleConnectionCallback() {
        @Override
        public void onChanged(UUID characteristicUUID, byte[] data) {
            if (CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid.equals(characteristicUUID)) {
                HeartRateMeasurement heartRateMeasurement = BleHeartRateUtil.getHeartRateMeasurementFromData(characteristicUUID, data);
                if (heartRateMeasurement != null) {
                    notifyCallbacks(heartRateMeasurement);
                }
            }
        }

        @Override
        public void onWrite(UUID characteristicUUID, byte[] data, int status) {}
    };

    /**
     * Do not call this method directly.
     *
     * @return The list of required Bluetooth Characteristic UUIDs required for this feature to be considered enabled
     */
    private static List<UUID> getRequiredUuids() {
        List<UUID> requiredUuids = new ArrayList<>();

        requiredUuids.add(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid);

        return requiredUuids;
    }

    /**
     * Each listener gets its own Runnable, so the thread and order of delivery depend on the
     * executor. All listeners share the same measurement object.
     */
    private void notifyCallbacks(final HeartRateMeasurement heartRateMeasurement) {
        for(final HeartRateNotificationCallback callback : notificationCallbacks) {
            callbackExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onHeartRateMeasurementChanged(heartRateMeasurement);
                }
            });
        }
    }

    @Override
    public void getBodyLocation(@NonNull final HeartRateBodyLocationCallback callback) {
        if(callback == null) {
            throw new IllegalArgumentException(TAG + "- getBodyLocation: callback was null");
        }
        BleReadOperation bleReadOperation = BleReadOperation.createAction(CharacteristicSpec.BODY_SENSOR_LOCATION.uuid,
                new BleConnectionCallback() {
            @Override
            public void onRead(UUID characteristicUUID, byte[] data, int status) {
                // When the status is not success, the failure is only logged and the caller's
                // callback is never invoked.
                if(status != BluetoothGatt.GATT_SUCCESS) {
                    DeviceLog.error(TAG + "- getBodyLocation: failed with status " + status);
                    return;
                }
                // Parsing happens on the BLE callback thread before the hop to the executor. -1
                // marks null data, a wrong or null UUID, or empty data, and suppresses the
                // callback. Otherwise the value is the signed first byte, for example 2 for wrist
                // according to the BleHeartRateUtil constants.
                final int bodySensorLocation = BleHeartRateUtil.getBodyLocationFromData(characteristicUUID, data);
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if(bodySensorLocation != -1) {
                            callback.onBodySensorLocationDetected(bodySensorLocation);
                        }
                    }
                });
            }
        });
        connection.sendBleAction(bleReadOperation);

    }

    @Override
    public void registerCallback(@NonNull HeartRateNotificationCallback callback) {
        if(callback == null) {
            throw new IllegalArgumentException(TAG + "- registerCallback: callback was null");
        }
        // Duplicates are allowed. A listener added twice receives each measurement twice.
        notificationCallbacks.add(callback);
    }

    @Override
    public void resetEnergyExpended(@NonNull final HeartRateControlPointCallback callback) {
        if(callback == null) {
            throw new IllegalArgumentException(TAG + "- resetEnergyExpended: callback was null");
        }
        // The write carries the reset energy expended command, and its reply is parsed as a
        // control point value.
        BleWriteOperation action = BleWriteOperation.createAction(CharacteristicSpec.HEART_RATE_CONTROL_POINT.uuid, new byte[] {0x01}, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristicUUID, byte[] data, int status) {
                if(status != BluetoothGatt.GATT_SUCCESS) {
                    DeviceLog.error(TAG + "- resetEnergyExpended: failed with status " + status);
                    return;
                }
                // The reply's first byte becomes the result, with -1 returned on null, empty or
                // mismatched input. The callback then runs on the executor only when a value other
                // than -1 was parsed.
                final int controlPoint = BleHeartRateUtil.getControlPointFromData(characteristicUUID, data);
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if(controlPoint != -1) {
                            callback.onControlPointDetected(controlPoint);
                        }
                    }
                });
            }
        });
        connection.sendBleAction(action);
    }

    @Override
    public void setEnableHeartRateMeasurement(boolean shouldEnable) {
        // Repeated calls with the current state send nothing. The flag is updated before the
        // operation is queued, so it reflects the request even if the device later fails it.
        if(heartRateEnabled != shouldEnable) {
            heartRateEnabled = shouldEnable;
            BleNotificationOperation notificationOperation = BleNotificationOperation.createAction(CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid, shouldEnable,
                    heartRateNotificationCallback);
            connection.sendBleAction(notificationOperation);
        }
    }

    @Override
    public void unregisterCallback(@NonNull HeartRateNotificationCallback callback) {
        if(callback == null) {
            throw new IllegalArgumentException(TAG + "- unregisterCallback: callback was null");
        }
        // Removing a listener that was never registered has no effect. Removing one registered
        // twice drops only one of its entries.
        notificationCallbacks.remove(callback);
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        // Returns the shared static list itself, the same one create checks against.
        return REQUIRED_UUIDS;
    }
}
