package com.ua.belrefen.feature.arsc;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.arsc.AdvancedRscParser;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.feature.running.BleRunningSpeedCadenceFeature;
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.running.RscParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Atlas V2 advanced RSC (Running Speed and Cadence) feature specifically for the Atlas V2.5.
 *
 * This feature adds an additional characteristic/UUID to the standard Running Speed and Cadence
 * (RSC) feature to support the advanced services on Atlas.
 */

public class AtlasV2XAdvancedRscFeature extends BleRunningSpeedCadenceFeature {

    private static final String TAG = AtlasV2XAdvancedRscFeature.class.getSimpleName();

    private boolean rscNotificationsEnabled;

    /**
     * Constructor for creation of the Atlas advanced RSC feature.
     *
     * This constructor specifically takes a AtlasConnection object and an Executor instance so that additional custom
     * Atlas specific functionality can be added.
     *
     * @param connection The base AtlasConnection class.
     * @param executor The Executor instance to execute BLE operations.
     */
    public AtlasV2XAdvancedRscFeature(AtlasConnection connection, Executor executor) {
        super(connection, executor);
        // Also stores the connection as AtlasConnection so sendBleAction can be used; the field
        // initializer runs before this line, so the value is not overwritten.
        this.connection = connection;
    }

    /**
     * Creates an instance of the {@link AtlasV2XAdvancedRscFeature} class for use.
     *
     * @param connection is the device connection to notify upon workout data changes.
     * @param executor   the thread and queue manager for the BLE features
     * @param supportedUuids is the list of supported UUIDS for the connected device
     * @return the {@link AtlasV2XAdvancedRscFeature} instance
     */
    public static AtlasV2XAdvancedRscFeature create(AtlasConnection connection, Executor executor, Set<UUID> supportedUuids) {

        // Returns null unless the device reports both standard RSC characteristics and the Atlas
        // advanced measurement characteristic.
        if (supportedUuids.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2XAdvancedRscFeature(connection, executor);
        } else {
            return null;
        }
    }

    /**
     * Builds an complete list of all the UUID's needed for this feature
     *
     * @return the list of UUID's that are required for RSC
     */
    private static List<UUID> getRequiredUuids() {
        List<UUID> uuids = new ArrayList<>();
        uuids.add(CharacteristicSpec.RSC_MEASUREMENT.uuid);
        uuids.add(CharacteristicSpec.SC_CONTROL_POINT.uuid);
        //Add custom Atlas advanced RSC measurement UUID/characteristic
        uuids.add(AtlasV2CharacteristicSpec.ATLAS_V2_5_ADVANCED_RSC_MEASUREMENT.uuid);

        return uuids;
    }

    /**
     * Declared after getRequiredUuids but initialized in textual order with the other statics,
     * which is fine because that method reads no static state.
     */
    private static final List<UUID> REQUIRED_UUIDS = getRequiredUuids();
    //Use AdvancedRscParser
    private RscParser rscParser = new AdvancedRscParser();
    //Reference to the connection object
    private AtlasConnection connection;

    @Override
    public void setEnableRscMeasurementNotifications(boolean enable) {

        // Only sends a BLE action when the state actually changes, so repeated calls do not queue
        // duplicate subscriptions.
        if (this.rscNotificationsEnabled != enable) {
            this.rscNotificationsEnabled = enable;
            // Subscribes to the advanced characteristic rather than the standard RSC measurement,
            // so measurements come from the Atlas-specific data.
            final BleNotificationOperation action = BleNotificationOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_5_ADVANCED_RSC_MEASUREMENT.uuid, enable, this.rscNotificationCallback);
            this.connection.sendBleAction(action);
        }
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        // Returns the shared static list; changing it would affect every instance and the check in
        // create.
        return REQUIRED_UUIDS;
    }

    /**
     * Custom notification callback for new advanced RSC measurements
     */
    private BleConnectionCallback rscNotificationCallback = new BleConnectionCallback() {

        @Override
        public void onChanged(UUID uuid, byte[] bytes) {
            // Ignores changes from other characteristics that may arrive on this callback.
            if (AtlasV2CharacteristicSpec.ATLAS_V2_5_ADVANCED_RSC_MEASUREMENT.uuid.equals(uuid)) {
                RscMeasurement measurement = rscParser.parse(bytes);
                notifyCallbacks(measurement);
            }
        }

        @Override
        public void onWrite(UUID uuid, byte[] bytes, int i) {
            //Do nothing
        }
    };

}
