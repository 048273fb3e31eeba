/*
 * Holds the identity of a remote device: the platform BluetoothDevice with the address, name and
 * type read from it, plus a serial number and a scan record filled in later. All six fields travel
 * through a Parcel in one fixed order, and equality and hashing rest on the address alone.
 * Subclasses supply the connection through three forms of connect.
 */
package com.ua.dalnelia;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * A remote device known by its address. Subclasses decide how a connection to it is made.
 */
public abstract class Device implements Parcelable {

    private final BluetoothDevice bluetoothDevice;
    private final String address;
    private final String name;
    private final int type;
    private String serialNumber;
    private byte[] scanRecord;

    protected Device(BluetoothDevice bluetoothDevice) {
        // A null bluetoothDevice yields a null address and name and DEVICE_TYPE_UNKNOWN rather
        // than failing; every such Device then equals every other, since two null addresses
        // compare equal.
        this(bluetoothDevice,
                bluetoothDevice != null ? bluetoothDevice.getAddress() : null,
                bluetoothDevice != null ? bluetoothDevice.getName() : null,
                bluetoothDevice != null ? bluetoothDevice.getType() : BluetoothDevice.DEVICE_TYPE_UNKNOWN);
    }

    protected Device(BluetoothDevice bluetoothDevice, String address, String name, int type) {
        this.bluetoothDevice = bluetoothDevice;
        this.address = address;
        this.name = name;
        this.type = type;
    }

    /**
     * Must read in exactly the order writeToParcel writes: parcelable, address, name, type, serial
     * number, scan record. Reordering one side alone shifts every later field.
     */
    protected Device(Parcel in) {
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        address = in.readString();
        name = in.readString();
        type = in.readInt();
        serialNumber = in.readString();
        scanRecord = in.createByteArray();
    }

    /**
     * The three connect forms take the same inputs passed one by one, passed one by one with a
     * connect timeout, or bundled in DeviceConnectionSettings.
     */
    protected abstract DeviceConnection connect(Context context, ConnectStrategy connectStrategy,
                                                DeviceCallback deviceCallback, Executor executor);

    protected abstract DeviceConnection connect(Context context, ConnectStrategy connectStrategy,
                                                DeviceCallback deviceCallback, Executor executor,
                                                long connectTimeout);

    protected abstract DeviceConnection connect(DeviceConnectionSettings deviceConnectionSettings);

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    /**
     * One of the BluetoothDevice DEVICE_TYPE_ values.
     */
    public int getType() {
        return type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Serial number and scan record are mutable but left out of equals and hashCode, so setting
     * them does not move a Device within a HashSet or HashMap.
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * The raw advertisement of the scan that found this device, or null.
     */
    public byte[] getScanRecord() {
        return scanRecord;
    }

    /**
     * The array is kept as passed, not copied.
     */
    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bluetoothDevice, flags);
        dest.writeString(address);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(serialNumber);
        dest.writeByteArray(scanRecord);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Device)) {
            return false;
        }
        Device other = (Device) o;
        // Because the check is instanceof, Devices of different subclasses with the same address
        // are equal; name, type, serial number and scan record are ignored.
        return address != null ? address.equals(other.address) : other.address == null;
    }

    @Override
    public int hashCode() {
        return address != null ? address.hashCode() : 0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", address=" + address + ", type=" + type
                + ", serialNumber=" + serialNumber + ", scanRecord=" + Arrays.toString(scanRecord) + "}";
    }
}
