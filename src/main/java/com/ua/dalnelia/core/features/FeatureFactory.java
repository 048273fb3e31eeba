package com.ua.dalnelia.core.features;

import android.bluetooth.BluetoothGattService;

import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.feature.fota.ti.TiFota;
import com.ua.dalnelia.ble.spec.ti.TiCharacteristicSpec;

import java.util.concurrent.Executor;

/**
 * Creates the service-based features (BleFeature) for the services a connection discovers. The
 * characteristic-based standard features (battery, device information, running, heart rate) are
 * created by the connection itself.
 */
public final class FeatureFactory {

    private FeatureFactory() {
    }

    /**
     * @return the feature for the service, or null when no service-based feature handles it
     */
    public static BleFeature getFeature(BluetoothGattService service, BleConnection connection, Executor executor) {
        if (service == null) {
            return null;
        }
        if (TiCharacteristicSpec.OAD_SERVICE.uuid.equals(service.getUuid())) {
            return new TiFota(service, connection, executor);
        }
        return null;
    }
}
