/*
 * Exposes the device's battery level as a feature over a BleConnection. A one-off read goes
 * through readBatteryLevel, and that call's own callback receives the parsed measurement.
 * Notifications are switched on or off by setEnableBatteryLevelNotifications. They arrive through
 * one shared connection callback, which passes them to every registered BatteryServiceCallback.
 * Both paths pass the raw bytes through parse and drop any value it rejects. Both hand their
 * results to callbackExecutor instead of calling listeners on the thread the connection reports
 * on.
 */
package com.ua.dalnelia.ble.feature.battery;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.battery.BatteryMeasurement;
import com.ua.dalnelia.core.features.battery.BatteryServiceCallback;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Reads the Battery Level characteristic and forwards its notifications.
 */
public class BatteryServiceFeatureImpl implements BatteryServiceFeature {

    private static final String TAG = BatteryServiceFeatureImpl.class.getSimpleName();
    /**
     * create checks this list against the device's discovered characteristics, and
     * getRequiredCharacteristicUuids returns it as is; the singleton list cannot be modified.
     */
    private static final List<UUID> REQUIRED_UUIDS =
            Collections.singletonList(CharacteristicSpec.BATTERY_LEVEL.uuid);

    private final BleConnection connection;
    private final Executor callbackExecutor;
    /**
     * Copy-on-write, so onChanged can iterate while listeners are added or removed on other
     * threads without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<BatteryServiceCallback> notificationCallbacks = new CopyOnWriteArrayList<>();

    /**
     * The same instance goes with every enable and disable request. It passes each parsed value to
     * the listeners registered at that moment, one executor task per listener.
     */
    private final BleConnectionCallback notificationCallback = new BleConnectionCallback() {
        @Override
        public void onChanged(UUID characteristic, byte[] data) {
            final BatteryMeasurement measurement = parse(data);
            if (measurement == null) {
                return;
            }
            for (final BatteryServiceCallback callback : notificationCallbacks) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onBatteryLevelRead(measurement);
                    }
                });
            }
        }
    };

    public BatteryServiceFeatureImpl(BleConnection connection, Executor callbackExecutor) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * @return the feature, or null when the device has no battery level characteristic
     */
    public static BatteryServiceFeatureImpl create(BleConnection connection, Executor callbackExecutor,
                                                   Set<UUID> characteristics) {
        // A null set gives null, as does a set that lacks the battery level UUID.
        if (characteristics != null && characteristics.containsAll(REQUIRED_UUIDS)) {
            return new BatteryServiceFeatureImpl(connection, callbackExecutor);
        }
        return null;
    }

    /**
     * The first byte of the value is the level in percent; values above 100 are invalid.
     */
    static BatteryMeasurement parse(byte[] data) {
        if (data == null || data.length == 0) {
            DeviceLog.error("%s battery level missing, cannot parse", TAG);
            return null;
        }
        // The mask reads the byte as unsigned, so 0xC8 gives 200 rather than -56, and the range
        // check below then rejects it.
        int level = data[0] & 0xFF;
        // Only 0 to 100 pass; any bytes after the first are ignored.
        if (level > 100) {
            DeviceLog.error("%s battery level %d out of range", TAG, level);
            return null;
        }
        return new BatteryMeasurement(level, System.currentTimeMillis());
    }

    @Override
    public void readBatteryLevel(@NonNull final BatteryServiceCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(TAG + ": callback cannot be null");
        }
        connection.sendBleAction(BleReadOperation.createAction(CharacteristicSpec.BATTERY_LEVEL.uuid,
                new BleConnectionCallback() {
                    @Override
                    public void onRead(UUID uuid, byte[] data, int status) {
                        // A failed read is only logged and the caller's callback is not invoked.
                        // The same happens when parse rejects the value.
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            DeviceLog.error("%s battery read failed with status %d", TAG, status);
                            return;
                        }
                        final BatteryMeasurement measurement = parse(data);
                        if (measurement != null) {
                            callbackExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onBatteryLevelRead(measurement);
                                }
                            });
                        }
                    }
                }));
    }

    @Override
    public void setEnableBatteryLevelNotifications(boolean enable) {
        // Each call queues a new notification action. Passing false turns notifications off, using
        // the same shared callback.
        connection.sendBleAction(BleNotificationOperation.createAction(CharacteristicSpec.BATTERY_LEVEL.uuid, enable,
                notificationCallback));
    }

    @Override
    public void registerCallback(@NonNull BatteryServiceCallback callback) {
        // Null and duplicates are ignored, so a listener registered twice still receives each
        // value once.
        if (callback != null && !notificationCallbacks.contains(callback)) {
            notificationCallbacks.add(callback);
        }
    }

    @Override
    public void unregisterCallback(@NonNull BatteryServiceCallback callback) {
        notificationCallbacks.remove(callback);
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }
}
