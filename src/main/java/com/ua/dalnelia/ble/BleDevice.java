/*
 * Represents a Bluetooth device that may be reached over LE. Construction rejects a null platform
 * device or one whose type is not LE, dual-mode or unknown. Every connect overload leads to
 * connect(DeviceConnectionSettings), which builds a BleConnection around a GattWrapper, either one
 * from the settings' provider or an AndroidGattWrapper, and then opens the GATT link with the
 * settings' timeout. Parcelling adds no state beyond what Device writes.
 */
package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceConnectionSettings;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceTypeNotSupportedException;

import java.util.concurrent.Executor;

@SuppressWarnings("deprecation")
public class BleDevice extends Device {

	private static final String TAG = BleDevice.class.getSimpleName();

	/**
	 * Required by Parcelable, so a BleDevice can be rebuilt from a Parcel through the protected
	 * Parcel constructor.
	 */
	public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
		@Override
		public BleDevice createFromParcel(Parcel source) {
			return new BleDevice(source);
		}

		@Override
		public BleDevice[] newArray(int size) {
			return new BleDevice[size];
		}
	};

	public BleDevice(BluetoothDevice btDevice) throws DeviceTypeNotSupportedException {
		// The null check follows super() because Java requires the superclass constructor call to
		// come first.
		super(btDevice);
		if (btDevice == null) {
			throw new DeviceTypeNotSupportedException("btDevice is null");
		}
		// This constructor reads the type from the platform device itself, while the second
		// constructor checks the type it is given.
		int deviceType = btDevice.getType();
		if (!isValidType(deviceType)) {
			throw new DeviceTypeNotSupportedException(btDevice.getName(), btDevice.getAddress(), deviceType);
		}
	}

	public BleDevice(BluetoothDevice btDevice, String address, String name, int type) throws DeviceTypeNotSupportedException {
		super(btDevice, address, name, type);
		if (btDevice == null) {
			throw new DeviceTypeNotSupportedException("btDevice is null");
		}
		if (!isValidType(type)) {
			throw new DeviceTypeNotSupportedException(name, address, type);
		}
	}

	@Override
	protected final DeviceConnection connect(final Context context, final ConnectStrategy connectStrategy,
									final DeviceCallback deviceCallback, Executor executor) {
		// Delegates with a timeout of 0, so this path ends in the same settings-based connect as
		// the others.
		return connect(context, connectStrategy, deviceCallback, executor, 0);
	}

	/**
	 * Lets callers supply the GattWrapper directly instead of having one chosen from the settings.
	 */
	protected BleConnection createBleConnection(Context context, DeviceCallback deviceCallback,
												ConnectStrategy connectStrategy, Executor executor,
												GattWrapper gattWrapper){
		return new BleConnection(this, context, connectStrategy, deviceCallback, executor, gattWrapper);
	}

    @Override
    protected DeviceConnection connect(final Context context, final ConnectStrategy connectStrategy,
                                       final DeviceCallback deviceCallback, Executor executor, long connectTimeout) {
        // Packs the separate arguments into one settings object, so every path shares
        // connect(DeviceConnectionSettings).
        final DeviceConnectionSettings deviceConnectionSettings = new DeviceConnectionSettings.Builder(context)
                .setConnectStrategy(connectStrategy)
                .setDeviceCallback(deviceCallback)
                .setCallbackExecutor(executor)
                .setTimeout(connectTimeout)
                .build();
        return connect(deviceConnectionSettings);
    }

	protected BleConnection createBleConnection(DeviceConnectionSettings deviceConnectionSettings){
		GattWrapper gattWrapper;
		// With no provider, the platform-backed AndroidGattWrapper is used; a provider can
		// substitute its own wrapper.
		if(deviceConnectionSettings.getProvider() == null){
			gattWrapper = new AndroidGattWrapper(this, deviceConnectionSettings.getContext());
		}else{
			gattWrapper = deviceConnectionSettings.getProvider().createGattWrapper(this, deviceConnectionSettings.getContext());
		}
		return new BleConnection(this, deviceConnectionSettings.getContext(), deviceConnectionSettings.getConnectStrategy(),
				deviceConnectionSettings.getDeviceCallback(), deviceConnectionSettings.getCallbackExecutor(), gattWrapper);
	}

	@Override
	protected DeviceConnection connect(final DeviceConnectionSettings deviceConnectionSettings) {
		DeviceLog.debug("%s Connecting to %s", TAG, getName() == null ? "" : getName());
		final int type = this.getType();
		// A classic-only device, or any type not listed, gets null instead of a connection, so
		// callers must handle a null return.
		switch (type) {
			case BluetoothDevice.DEVICE_TYPE_CLASSIC:
				DeviceLog.debug("%s Can't connect to bluetooth classic device.", TAG);
				return null;
			case BluetoothDevice.DEVICE_TYPE_LE:
			case BluetoothDevice.DEVICE_TYPE_DUAL:
			case BluetoothDevice.DEVICE_TYPE_UNKNOWN:
                BleConnection bleConnection = createBleConnection(deviceConnectionSettings);
                bleConnection.setConnectStrategy(deviceConnectionSettings.getConnectStrategy());
                // Opens the GATT link only after the connection has been given its strategy, using
                // the context and timeout from the same settings.
                bleConnection.createGatt(deviceConnectionSettings.getContext(), deviceConnectionSettings.getTimeout());
				return bleConnection;
			default:
				return null;
		}
	}

	private boolean isValidType(int type) {
		// Unknown type is accepted as well, since it may still support LE connections.
		return type == BluetoothDevice.DEVICE_TYPE_LE || type == BluetoothDevice.DEVICE_TYPE_DUAL || type == BluetoothDevice.DEVICE_TYPE_UNKNOWN;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// No fields of this class are written, so the Parcel constructor must read exactly what
		// Device writes, in the same order.
		super.writeToParcel(dest, flags);
	}

	protected BleDevice(Parcel in) {
		super(in);
	}
}
