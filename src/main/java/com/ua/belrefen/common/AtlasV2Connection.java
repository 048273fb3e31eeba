/*
 * Builds the feature set for a connection to an Atlas V2 device, on top of AtlasConnection.
 * createFeature maps each discovered GATT service to a feature object: the FOTA service and the
 * device service get their own features, and every other service yields null. init adds a fixed
 * list of standalone features to atlasFeatures, plus a configuration feature only when a
 * CommandFeature can be created from the discovered services. The getters then ask the inherited
 * getFeature for a feature by class, or return null outright for features this device type does
 * not offer.
 */
package com.ua.belrefen.common;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.activity.AtlasActivityFeature;
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataFeature;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationFeature;
import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;
import com.ua.qualevel.core.feature.configuration.ConfigurationCommandFeature;
import com.ua.qualevel.core.feature.configuration.ConfigurationFeature;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsFeature;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.qualevel.core.feature.testmode.AtlasTestModeFeature;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;
import com.ua.belrefen.feature.deviceinfo.AtlasV2DateTimeFeature;
import com.ua.belrefen.feature.deviceinfo.AtlasV2DeviceInfoFeature;
import com.ua.belrefen.feature.deviceinfo.AtlasV2LifetimeStatsFeature;
import com.ua.belrefen.feature.log.AtlasV2LogFeature;
import com.ua.belrefen.feature.testmode.AtlasV2TestModeFeature;
import com.ua.belrefen.feature.workout.AtlasV2CalibrationFeature;
import com.ua.belrefen.feature.workout.AtlasV2WorkoutFeature;
import com.ua.belrefen.fota.AtlasV2FotaFeature;
import com.ua.belrefen.fota.spec.AtlasV2FotaServiceSpec;
import com.ua.belrefen.spec.AtlasV2ServiceSpec;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public class AtlasV2Connection extends AtlasConnection {


    public AtlasV2Connection(BleDevice device, Context context, ConnectStrategy connectStrategy,
                             DeviceCallback callback, Executor callbackExecutor, GattWrapper gattWrapper) {

        super(device, context, connectStrategy, callback, callbackExecutor, gattWrapper);

    }

    /**
     * Creates the BleFeature for a discovered GATT service, or null if the service is not handled.
     */
    @Override
    public BleFeature createFeature(BluetoothGattService service) {

        // A null service or a null UUID returns null, the same result as an unhandled service, so
        // callers cannot tell these cases apart.
        if (service == null) {
            return null;
        }

        UUID serviceUuid = service.getUuid();
        if (serviceUuid == null) {
            return null;
        }

        // The FOTA service is matched against its own spec type before the general lookup, because
        // it is declared in AtlasV2FotaServiceSpec and not among the AtlasV2ServiceSpec values.
        if (serviceUuid.equals(AtlasV2FotaServiceSpec.ATLAS_V2_FOTA.uuid)) {
            return new AtlasV2FotaFeature(service, this, callbackExecutor);
        }

        // A null result means the UUID matches no AtlasV2ServiceSpec value, and no feature is
        // created for that service.
        AtlasV2ServiceSpec atlasv2ServiceSpec = AtlasV2ServiceSpec.getServiceFromUuid(serviceUuid);
        if (atlasv2ServiceSpec == null) {
            return null;
        }

        // Only ATLAS_V2_DEVICE_SERVICE produces a feature; any other recognized spec value falls
        // to default and gets null, so supporting another service means adding a case here.
        switch (atlasv2ServiceSpec) {
            case ATLAS_V2_DEVICE_SERVICE:
                return new AtlasV2DeviceInfoFeature(service, this, callbackExecutor);

            default:
                return null;
        }

    }

    /**
     * Apart from the command feature, these features are created whatever services were
     * discovered; serviceUUIDset is passed only to CommandFeature.create. AtlasV2XConnection calls
     * this method first and then adds its own features, so changes here also reach that subclass.
     */
    @Override
    public void init(Set<UUID> serviceUUIDset) {
        //Base implementation. Create and add Atlas features as standalone features.
        AtlasV2LifetimeStatsFeature statsFeature = new AtlasV2LifetimeStatsFeature(this, callbackExecutor);
        atlasFeatures.add(statsFeature);

        //testMode
        AtlasV2TestModeFeature testModeFeature = new AtlasV2TestModeFeature(this, callbackExecutor);
        atlasFeatures.add(testModeFeature);

        AtlasV2CalibrationFeature calibration = new AtlasV2CalibrationFeature(this, callbackExecutor);
        atlasFeatures.add(calibration);

        AtlasV2LogFeature logFeature = new AtlasV2LogFeature(this, callbackExecutor);
        atlasFeatures.add(logFeature);

        AtlasV2WorkoutFeature workoutFeature = new AtlasV2WorkoutFeature(this, callbackExecutor);
        atlasFeatures.add(workoutFeature);

        AtlasV2DateTimeFeature dateTimeFeature = new AtlasV2DateTimeFeature(this, callbackExecutor);
        atlasFeatures.add(dateTimeFeature);

        // CommandFeature.create can return null; in that case no ConfigurationCommandFeature is
        // registered, and getConfigurationFeature has nothing of that type to find.
        CommandFeature commandFeature = CommandFeature.create(this, callbackExecutor, new CommandParser(), serviceUUIDset);
        if (commandFeature != null) {
            atlasFeatures.add(new ConfigurationCommandFeature(commandFeature));
        }

    }

    @Nullable
    @Override
    public HeartRateFeature getHeartRateFeature() {
        // No heart rate feature is offered for this device type, so callers always get null.
        return null;
    }

    @NonNull
    @Override
    public DeviceInfoFeature getDeviceInfoFeature() {
        return getFeature(DeviceInfoFeature.class);
    }

    @NonNull
    @Override
    public RunningSpeedCadenceFeature getRunningSpeedCadenceFeature() {
        // In AtlasV2XConnection the standard RunningSpeedCadenceFeature is taken out of the
        // created list and replaced, so what this lookup finds there depends on that substitution.
        return getFeature(RunningSpeedCadenceFeature.class);
    }

    @Nullable
    @Override
    public AtlasCalibrationFeature getCalibrationFeature() {
        return getFeature(AtlasCalibrationFeature.class);
    }

    @Nullable
    @Override
    public AtlasTestModeFeature getTestModeFeature() {
        return getFeature(AtlasTestModeFeature.class);
    }

    @Nullable
    @Override
    public AtlasTestModeSettingsFeature getTestModeSettingsFeature() {
        // Always null here; no test mode settings feature is created for this device.
        return null;
    }

    @NonNull
    @Override
    public BatteryServiceFeature getBatteryServiceFeature() {
        return getFeature(BatteryServiceFeature.class);
    }

    @NonNull
    @Override
    public AtlasDateTimeFeature getDateTimeFeature() {
        return getFeature(AtlasDateTimeFeature.class);
    }

    @NonNull
    @Override
    public AtlasLifetimeStatsFeature getLifetimeStatsFeature() {
        return getFeature(AtlasLifetimeStatsFeature.class);
    }

    @Nullable
    @Override
    public AtlasLogFeature getLogFeature() {
        return getFeature(AtlasLogFeature.class);
    }

    @NonNull
    @Override
    public AtlasWorkoutFeature getWorkoutFeature() {
        return getFeature(AtlasWorkoutFeature.class);
    }

    @Nullable
    @Override
    public ConfigurationFeature getConfigurationFeature() {
        // A configuration feature exists only if init registered one, which requires
        // CommandFeature.create to succeed.
        return getFeature(ConfigurationFeature.class);
    }

    @Nullable
    @Override
    public AdvertisingDataFeature getAdvertisingDataFeature() {
        return getFeature(AdvertisingDataFeature.class);
    }

    @Nullable
    @Override
    public AtlasDeviceStatsFeature getDeviceStatsFeature() {
        // Always null here; AtlasV2XConnection overrides this with a lookup, because it registers
        // a DeviceStatsCommandFeature.
        return null;
    }

    @Nullable
    @Override
    public AtlasActivityFeature getActivityFeature() {
        // Always null here; AtlasV2XConnection overrides this to return its
        // ActivityCommandFeature.
        return null;
    }
}
