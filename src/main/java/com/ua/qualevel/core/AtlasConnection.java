/*
 * Builds the feature list of an Atlas shoe connection from two sources: the features the
 * BleConnection base supplies and the Atlas features a subclass adds in init.
 * postConnectionValidation gathers the service UUIDs from the GATT, clears atlasFeatures, calls
 * init and reports the outcome through finishedPostConnectionValidation. getFeatures and
 * getFeature then read both sources, base first.
 */
package com.ua.qualevel.core;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceFeature;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.qualevel.core.feature.AtlasFeatureSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * A connection to an Atlas shoe. Besides the standard features found by service discovery, each
 * shoe generation adds its own Atlas features in {@link #init(Set)}, which runs once the services
 * are known and before the connection is reported as connected.
 */
public abstract class AtlasConnection extends BleConnection implements AtlasFeatureSet {

    private static final String TAG = AtlasConnection.class.getSimpleName();

    protected final Executor callbackExecutor;
    /**
     * A copy-on-write list lets getFeatures and getFeature iterate while a new connection clears
     * and refills it, without a ConcurrentModificationException.
     */
    protected final List<BleDeviceFeature> atlasFeatures = new CopyOnWriteArrayList<>();

    protected AtlasConnection(BleDevice device, Context context, ConnectStrategy connectStrategy,
                              DeviceCallback callback, Executor callbackExecutor, GattWrapper gattWrapper) {
        super(device, context, connectStrategy, callback, callbackExecutor, gattWrapper);
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Adds the Atlas features of this shoe generation to {@link #atlasFeatures}.
     *
     * @param serviceUUIDset the services the shoe offers
     */
    public abstract void init(Set<UUID> serviceUUIDset);

    @Override
    protected boolean shouldDoPostConnectValidation() {
        return true;
    }

    @Override
    public void postConnectionValidation() {
        // Dropping the features of a previous connection keeps a reconnect from listing them
        // twice.
        atlasFeatures.clear();
        Set<UUID> serviceUuids = new HashSet<>();
        // With no GATT or no services, init still runs, with an empty set.
        List<BluetoothGattService> services = mGatt.isNotNull() ? mGatt.getServices() : null;
        if (services != null) {
            for (BluetoothGattService service : services) {
                serviceUuids.add(service.getUuid());
            }
        }
        try {
            init(serviceUuids);
        } catch (RuntimeException e) {
            DeviceLog.error(TAG + " failed to set up the Atlas features", e);
            finishedPostConnectionValidation(false);
            return;
        }
        finishedPostConnectionValidation(true);
    }

    @Override
    public List<DeviceFeature> getFeatures() {
        List<DeviceFeature> features = new ArrayList<>(super.getFeatures());
        features.addAll(atlasFeatures);
        // With no features at all, the shared empty list is returned, which cannot be modified;
        // otherwise the caller gets a fresh list of its own.
        return features.isEmpty() ? Collections.<DeviceFeature>emptyList() : features;
    }

    @Override
    public <F extends DeviceFeature> F getFeature(Class<F> featureClass) {
        // The base lookup wins; otherwise the first Atlas feature in insertion order that is an
        // instance of the class, subclasses included, is returned, or null when there is none.
        F feature = super.getFeature(featureClass);
        if (feature != null) {
            return feature;
        }
        for (BleDeviceFeature atlasFeature : atlasFeatures) {
            if (featureClass.isInstance(atlasFeature)) {
                return featureClass.cast(atlasFeature);
            }
        }
        return null;
    }
}
