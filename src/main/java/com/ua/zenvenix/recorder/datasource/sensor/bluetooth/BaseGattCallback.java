package com.ua.zenvenix.recorder.datasource.sensor.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The GATT callback of a connection: starts service discovery once connected and hands every
 * event it gets to its listeners, in the order they were added.
 */
public class BaseGattCallback extends BluetoothGattCallback {
    private final List<BluetoothGattCallback> listeners = new CopyOnWriteArrayList<>();

    public void addGattCallbackListener(BluetoothGattCallback listener) {
        listeners.add(listener);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            gatt.discoverServices();
        }
        for (BluetoothGattCallback listener : listeners) {
            listener.onConnectionStateChange(gatt, status, newState);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        for (BluetoothGattCallback listener : listeners) {
            listener.onServicesDiscovered(gatt, status);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        for (BluetoothGattCallback listener : listeners) {
            listener.onDescriptorWrite(gatt, descriptor, status);
        }
    }

    // Since API 33 the framework calls the three-argument form, whose default hands on to this one
    // with the value set on the characteristic.
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        for (BluetoothGattCallback listener : listeners) {
            listener.onCharacteristicChanged(gatt, characteristic);
        }
    }
}
