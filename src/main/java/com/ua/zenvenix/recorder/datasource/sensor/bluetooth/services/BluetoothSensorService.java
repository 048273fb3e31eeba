package com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.ua.dalnelia.ble.spec.DescriptorSpec;

import java.util.UUID;

/**
 * Listener for one standard BLE service: once services are discovered it enables notifications of
 * its characteristic, and it parses each changed value of that characteristic.
 */
@SuppressLint("MissingPermission")
abstract class BluetoothSensorService extends BluetoothGattCallback {
    private final UUID serviceUuid;
    private final UUID characteristicUuid;
    // Android runs one GATT write at a time: a write refused while another is running is tried
    // again when a descriptor write completes.
    private BluetoothGattDescriptor pendingDescriptor;

    BluetoothSensorService(UUID serviceUuid, UUID characteristicUuid) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
    }

    /**
     * @param characteristic the characteristic, holding the new value
     */
    abstract void parse(BluetoothGattCharacteristic characteristic);

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        BluetoothGattService service = gatt.getService(serviceUuid);
        if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
            return;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
        if (characteristic == null) {
            return;
        }
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            pendingDescriptor = gatt.writeDescriptor(descriptor) ? null : descriptor;
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        if (pendingDescriptor != null && gatt.writeDescriptor(pendingDescriptor)) {
            pendingDescriptor = null;
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (characteristicUuid.equals(characteristic.getUuid())) {
            parse(characteristic);
        }
    }
}
