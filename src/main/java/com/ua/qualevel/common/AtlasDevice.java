/*
 * BleDevice subclass that adds no state or behaviour. Each constructor hands its arguments
 * straight to BleDevice, which declares DeviceTypeNotSupportedException. CREATOR rebuilds
 * instances from a Parcel through the protected Parcel constructor, so unparcelled objects keep
 * the AtlasDevice type.
 */
package com.ua.qualevel.common;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.BleDevice;

/**
 * A first generation Atlas shoe.
 */
public class AtlasDevice extends BleDevice {

    public static final Parcelable.Creator<AtlasDevice> CREATOR = new Parcelable.Creator<AtlasDevice>() {
        @Override
        public AtlasDevice createFromParcel(Parcel source) {
            return new AtlasDevice(source);
        }

        @Override
        public AtlasDevice[] newArray(int size) {
            return new AtlasDevice[size];
        }
    };

    public AtlasDevice(BluetoothDevice device) throws DeviceTypeNotSupportedException {
        super(device);
    }

    public AtlasDevice(BluetoothDevice device, String address, String name, int type)
            throws DeviceTypeNotSupportedException {
        super(device, address, name, type);
    }

    protected AtlasDevice(Parcel in) {
        super(in);
    }
}
