/*
 * Base for a feature bound to one discovered GATT service of a BleConnection; the type parameter C
 * is the callback type that subclasses expose to callers. The constructor stores the service, its
 * characteristic list and the matching ServiceSpec, if there is one. Lookups then either throw for
 * a missing characteristic or answer yes or no from the stored list. Subclasses supply the
 * callback wiring through the abstract methods.
 */
package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.ble.spec.DescriptorSpec;
import com.ua.dalnelia.ble.spec.ServiceSpec;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public abstract class BleFeature<C> implements
		BleDeviceFeature {

	protected final BleConnection mConnection;
	protected final BluetoothGattService mService;
	private final ServiceSpec         mServiceSpec;
	/**
	 * Taken from the service once, at construction; hasCharacteristic scans this list.
	 */
	private final List<BluetoothGattCharacteristic> mCharacteristics;
	/**
	 * The executor that subclasses use to deliver callbacks; it is stored as given and may be
	 * null.
	 */
	protected final Executor		  mCallbackExecutor;

	public BleFeature(final BluetoothGattService service, final BleConnection connection, Executor executor) {
		if (service == null) {
			throw new IllegalArgumentException("service is null");
		}
		this.mConnection = connection;
		this.mService = service;
		this.mCharacteristics = mService.getCharacteristics();
		// Null when the UUID has no known spec; toString then falls back to the raw UUID.
		this.mServiceSpec = ServiceSpec.fromUuid(service.getUuid());
		this.mCallbackExecutor = executor;
	}

	public BluetoothGattCharacteristic getCharacteristic(UUID charSpec) {
		BluetoothGattCharacteristic characteristic = mService.getCharacteristic(charSpec);
		if (characteristic == null) {
			// Throws instead of returning null, so callers can rely on a non-null result.
			throw new FeatureNotSupportedException(charSpec.toString());
		}
		return characteristic;
	}

	public BluetoothGattDescriptor getNotificationDescriptor(BluetoothGattCharacteristic feature, byte[] value) {
		// Finds the client configuration descriptor and sets the value on it only; nothing is sent
		// until the descriptor is written through the connection. Returns null when the
		// characteristic has no such descriptor.
		BluetoothGattDescriptor descriptor = feature.getDescriptor(DescriptorSpec.CLIENT_CONFIG_CHAR.uuid);
		if (descriptor != null) {
			descriptor.setValue(value);
		}
		return descriptor;
	}

	/**
	 * Returns true if the service contains the requested characteristic
	 */
	public boolean hasCharacteristic(UUID uuid) {
		for (BluetoothGattCharacteristic characteristic : mCharacteristics) {
			// A linear scan that compares UUIDs with equals, stopping at the first match.
			if (characteristic.getUuid().equals(uuid)) {
				return true;
			}
		}
		return false;
	}

    public UUID getServiceUuid() {
	    return mService.getUuid();
    }

    /**
	 * Return an empty list if the Feature doesn't use any other Characteristics
	 * @return List of UUIDs that this Feature Requires to be used by the {@link BleDevice} when it is connected
	 */
	public List<UUID> getRequiredCharacteristicUuids() { return Collections.emptyList(); }

	@Override
	public String toString() {
		if (mServiceSpec != null) {
			return mServiceSpec.toString();
		} else {
			return mService.getUuid().toString();
		}
	}

	public abstract BleConnectionCallback getCallback();

	@Deprecated
	/** Migrated to registerCallback() and unregisterCallback()
	 * @deprecated */
	public abstract void setCallback(@Nullable C callback);

	public abstract void registerCallback(@NonNull C callback);

	public abstract void unregisterCallback();
}
