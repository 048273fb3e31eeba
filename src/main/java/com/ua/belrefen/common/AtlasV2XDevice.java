/*
 * The BleDevice for the X variant of Atlas V2; it opens an AtlasV2XConnection, so its connections
 * get the custom RSC feature and the command-based features. Like AtlasV2Device it can build a
 * connection from explicit arguments or from DeviceConnectionSettings, and it is Parcelable
 * through CREATOR and the Parcel constructor, with writeToParcel inherited from BleDevice.
 */
package com.ua.belrefen.common;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnectionSettings;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.AndroidGattWrapper;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;

import java.util.concurrent.Executor;

public class AtlasV2XDevice extends BleDevice {

    public AtlasV2XDevice(BluetoothDevice device, String address, String name, int rssi)
            throws DeviceTypeNotSupportedException {
        super(device, address, name, rssi);
    }

    public AtlasV2XDevice(BluetoothDevice device) throws DeviceTypeNotSupportedException {
        super(device);
    }


    @Override
    public BleConnection createBleConnection(Context context, DeviceCallback callback,
            ConnectStrategy connectStrategy, Executor callbackExecutor,
            GattWrapper gattWrapper) {
        return new AtlasV2XConnection(this, context, connectStrategy, callback, callbackExecutor,
                gattWrapper);
    }

    @Override
    public BleConnection createBleConnection(DeviceConnectionSettings deviceConnectionSettings) {

        GattWrapper gattWrapper;


        if (deviceConnectionSettings.getProvider() == null) {
            gattWrapper = new AndroidGattWrapper(this, deviceConnectionSettings.getContext());
        } else {
            gattWrapper = deviceConnectionSettings.getProvider().createGattWrapper(this, deviceConnectionSettings.getContext());
        }

        return new AtlasV2XConnection(
                this,
                deviceConnectionSettings.getContext(),
                deviceConnectionSettings.getConnectStrategy(),
                deviceConnectionSettings.getDeviceCallback(),
                deviceConnectionSettings.getCallbackExecutor(),
                gattWrapper
        );
    }

    /**
     * Android finds this static field by the name CREATOR; it rebuilds an AtlasV2XDevice so the
     * concrete type is kept after unparceling.
     */
    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {


        @Override
        public AtlasV2XDevice createFromParcel(Parcel source) {
            return new AtlasV2XDevice(source);
        }

        @Override
        public AtlasV2XDevice[] newArray(int size) {
            return new AtlasV2XDevice[size];
        }
    };


    /**
     * Reads only what BleDevice reads, which matches the inherited writeToParcel since this class
     * adds no fields.
     */
    public AtlasV2XDevice(Parcel in) {
        super(in);
    }

}
