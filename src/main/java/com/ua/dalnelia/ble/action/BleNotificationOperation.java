/*
 * Describes turning change delivery for one characteristic on or off. The UUID-only factories
 * leave the descriptor null: one asks for notifications and one for indications. The factories
 * taking a characteristic use only its UUID, take a client configuration descriptor and always
 * pass indication as false. The descriptor's value at construction becomes the action value.
 */
package com.ua.dalnelia.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.ua.dalnelia.ble.BleConnectionCallback;

import java.util.UUID;

/**
 * Turns notifications or indications of a characteristic on or off. Changed values are then
 * delivered to the callback's onChanged.
 */
public class BleNotificationOperation extends BleAction {

    private final boolean notificationsEnabled;
    private final boolean indicationEnabled;
    private final BluetoothGattDescriptor descriptor;

    protected BleNotificationOperation(UUID characteristicUuid, boolean enable, boolean indication,
                                       BluetoothGattDescriptor descriptor, long timeout,
                                       BleConnectionCallback callback) {
        // With no descriptor the action value is null.
        super(characteristicUuid, descriptor != null ? descriptor.getValue() : null, timeout, callback);
        this.notificationsEnabled = enable;
        // Indication counts only when enabling: enable=false with indication=true gives false, so
        // a disable request never reports indications on.
        this.indicationEnabled = enable && indication;
        this.descriptor = descriptor;
    }

    /**
     * Uses the default timeout and no descriptor.
     */
    public static BleNotificationOperation createAction(UUID characteristicUuid, boolean enable,
                                                        BleConnectionCallback callback) {
        return new BleNotificationOperation(characteristicUuid, enable, false, null, DEFAULT_TIMEOUT, callback);
    }

    public static BleNotificationOperation createIndicationAction(UUID characteristicUuid, boolean enable,
                                                                  BleConnectionCallback callback) {
        return new BleNotificationOperation(characteristicUuid, enable, true, null, DEFAULT_TIMEOUT, callback);
    }

    /**
     * Uses the given client configuration descriptor, whose value is written as it is.
     */
    public static BleNotificationOperation createAction(BluetoothGattCharacteristic characteristic, boolean enable,
                                                        BluetoothGattDescriptor descriptor,
                                                        BleConnectionCallback callback) {
        // Indication is passed as false, so this factory never marks the request as an indication,
        // whatever the descriptor holds.
        return new BleNotificationOperation(characteristic.getUuid(), enable, false, descriptor, DEFAULT_TIMEOUT, callback);
    }

    public static BleNotificationOperation createAction(BluetoothGattCharacteristic characteristic, boolean enable,
                                                        BluetoothGattDescriptor descriptor, long timeout,
                                                        BleConnectionCallback callback) {
        return new BleNotificationOperation(characteristic.getUuid(), enable, false, descriptor, timeout, callback);
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public boolean isIndicationEnabled() {
        return indicationEnabled;
    }

    public BluetoothGattDescriptor getDescriptor() {
        return descriptor;
    }
}
