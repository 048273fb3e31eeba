/*
 * Assembles a Bluetooth client whose GATT callback carries a battery listener plus one service
 * listener for each requested service type. build wraps the construction in a Callable and runs it
 * at once on the calling thread, so any failure surfaces as an IllegalStateException.
 */
package com.ua.zenvenix.recorder.datasource.sensor.bluetooth;

import com.ua.zenvenix.recorder.data.BluetoothServiceType;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services.BluetoothBatteryService;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services.BluetoothCscService;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services.BluetoothCyclingPowerService;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services.BluetoothHeartRateService;
import com.ua.zenvenix.recorder.datasource.sensor.bluetooth.services.BluetoothRscService;

import java.util.Set;
import java.util.concurrent.Callable;

public class BluetoothClientBuilder {
    private Set<BluetoothServiceType> serviceTypes;

    /**
     * The set is stored as given, so changes made to it before build is called affect which
     * listeners are added.
     */
    public BluetoothClientBuilder(Set<BluetoothServiceType> serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

    public BluetoothClient build() {
        Callable<BluetoothClient> callable = createClientCallable(serviceTypes);

        try {
            // call() runs synchronously here. Any exception thrown during construction, including
            // the one from iterating a null service set, is rethrown wrapped with its cause.
            return callable.call();
        } catch (Exception e) {
            throw new IllegalStateException("Unable to create a new bluetooth client!", e);
        }
    }

    private Callable<BluetoothClient> createClientCallable(final Set<BluetoothServiceType> types) {
        return new Callable<BluetoothClient>() {
            @Override
            public BluetoothClient call() throws Exception {
                BaseGattCallback gattCallback = new BaseGattCallback();

                // The battery listener is added whatever types were requested, even for an empty
                // set.
                gattCallback.addGattCallbackListener(new BluetoothBatteryService());

                for (BluetoothServiceType type : types) {
                    // Types without a case add no listener, and because the types come from a set,
                    // no type can add the same listener twice.
                    switch (type) {
                        case HEART_RATE:
                            gattCallback.addGattCallbackListener(new BluetoothHeartRateService());
                            break;
                        case RUN_SPEED_CADENCE:
                            gattCallback.addGattCallbackListener(new BluetoothRscService());
                            break;
                        case BIKE_SPEED_CADENCE:
                            gattCallback.addGattCallbackListener(new BluetoothCscService());
                            break;
                        case BIKE_POWER:
                            gattCallback.addGattCallbackListener(new BluetoothCyclingPowerService());
                            break;
                    }
                }
                // The connection receives the fully populated callback, so every listener is
                // registered before the connection is created.
                return new BluetoothConnection(gattCallback);
            }
        };
    }
}
