package com.velvadex.android.sensor.btle;

import android.bluetooth.BluetoothDevice;

import com.ua.dalnelia.Device;

/**
 * One row of the Bluetooth LE device list: a device found by a scan, or one of the action rows
 * (refresh the list, open the Bluetooth settings) told apart by their {@link BluetoothState}.
 * Two descriptors are equal when they stand for the same Bluetooth address.
 */
public class BtleDescriptor {

    public enum BluetoothState {
        UNKNOWN,
        NOT_PAIRED,
        PAIRED,
        REFRESH_LIST,
        BLUETOOTH_SETTINGS,
        NOT_FOUND
    }

    private String name;
    private BluetoothState state = BluetoothState.UNKNOWN;
    private BluetoothDevice bluetoothDevice;
    private Device device;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BluetoothState getState() {
        return state;
    }

    public void setState(BluetoothState state) {
        this.state = state;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    /**
     * @return the device SDK's device, set when the row comes from a device manager scan
     */
    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    private String getAddress() {
        if (bluetoothDevice != null) {
            return bluetoothDevice.getAddress();
        }
        return device != null ? device.getAddress() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BtleDescriptor)) {
            return false;
        }
        String address = getAddress();
        return address != null && address.equals(((BtleDescriptor) o).getAddress());
    }

    @Override
    public int hashCode() {
        String address = getAddress();
        return address != null ? address.hashCode() : 0;
    }

    @Override
    public String toString() {
        return name != null ? name : String.valueOf(getAddress());
    }
}
