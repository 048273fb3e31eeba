/*
 * A BleDevice for Atlas V2 hardware whose main job is to open an AtlasV2Connection for itself,
 * either from explicit arguments or from a DeviceConnectionSettings bundle. It is Parcelable
 * through CREATOR, which rebuilds an AtlasV2Device from the Parcel constructor so the concrete
 * type is kept when the device is restored.
 */
package com.ua.belrefen.common;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnectionSettings;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.AndroidGattWrapper;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;

import java.util.concurrent.Executor;

public class AtlasV2Device extends BleDevice {

    public AtlasV2Device(BluetoothDevice device) throws DeviceTypeNotSupportedException {
        super(device);
    }

    public AtlasV2Device(BluetoothDevice device, String address, String name, int rssi) throws DeviceTypeNotSupportedException {
        super(device, address, name, rssi);
    }



    @Override
    public BleConnection createBleConnection(Context context, DeviceCallback callback, ConnectStrategy connectStrategy, Executor callbackExecutor, GattWrapper gattWrapper) {
        return new AtlasV2Connection(this,context,connectStrategy,callback,callbackExecutor,gattWrapper);
    }

    /**
     * With no provider in the settings, a default AndroidGattWrapper is built for this device and
     * context; otherwise the provider creates the wrapper, so another GATT implementation can be
     * supplied.
     */
    @Override
    public BleConnection createBleConnection(@NonNull DeviceConnectionSettings deviceConnectionSettings) {

        GattWrapper gattWrapper;


        if (deviceConnectionSettings.getProvider() == null) {
            gattWrapper = new AndroidGattWrapper(this, deviceConnectionSettings.getContext());
        } else {
            gattWrapper = deviceConnectionSettings.getProvider().createGattWrapper(this, deviceConnectionSettings.getContext());
        }

        return new AtlasV2Connection(
                this,
                deviceConnectionSettings.getContext(),
                deviceConnectionSettings.getConnectStrategy(),
                deviceConnectionSettings.getDeviceCallback(),
                deviceConnectionSettings.getCallbackExecutor(),
                gattWrapper
        );

    }

    /**
     * Writes only what BleDevice writes; the Parcel constructor reads through super(in), so both
     * sides must change together if fields are added.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    public AtlasV2Device(Parcel in) {
        super(in);
    }
    /**
     * Declared as a Creator of BleDevice but produces AtlasV2Device instances; Android looks up
     * this static field by the name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {


        @Override
        public AtlasV2Device createFromParcel(Parcel source) {
            return new AtlasV2Device(source);
        }

        @Override
        public AtlasV2Device[] newArray(int size) {
            return new AtlasV2Device[size];
        }
    };



}
