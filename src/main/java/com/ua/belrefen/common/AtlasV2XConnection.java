/*
 * Extends the Atlas V2 connection for the X variant. createFeatures swaps the standard running
 * speed and cadence feature for AtlasV2XAdvancedRscFeature. init adds command-based features on
 * top of the ones the parent registers. The getters overridden here ask for those command-based
 * features, so their results depend on init having been able to create a CommandFeature.
 */
package com.ua.belrefen.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.feature.activity.ActivityCommandFeature;
import com.ua.qualevel.core.feature.activity.AtlasActivityFeature;
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataCommandFeature;
import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;
import com.ua.qualevel.core.feature.configuration.ConfigurationCommandFeature;
import com.ua.qualevel.core.feature.configuration.ConfigurationFeature;
import com.ua.qualevel.core.feature.datetime.DateTimeCommandFeature;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsFeature;
import com.ua.qualevel.core.feature.devicestats.DeviceStatsCommandFeature;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.qualevel.core.feature.log.LogCommandFeature;
import com.ua.belrefen.feature.arsc.AtlasV2XAdvancedRscFeature;
import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.GattWrapper;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * AtlasV2X Connection inherits all features from AtlasV2Connection and adds command-based features.
 */
public class AtlasV2XConnection extends AtlasV2Connection {



    public AtlasV2XConnection(BleDevice device, Context context, ConnectStrategy connectStrategy,
                             DeviceCallback callback, Executor callbackExecutor, GattWrapper gattWrapper) {

        super(device, context, connectStrategy, callback, callbackExecutor, gattWrapper);

    }

    @Override
    public List<BleDeviceFeature> createFeatures(Set<UUID> features) {

        // The list returned by the superclass is changed in place, so it must be modifiable;
        // remove and add would throw on an unmodifiable list.
        List<BleDeviceFeature> bleFeatures = super.createFeatures(features);

        //since we have custom ARSC
        for(BleDeviceFeature bleFeat : bleFeatures) {
            if(bleFeat instanceof RunningSpeedCadenceFeature) {
                // remove the standard RSC feature; it is replaced by the custom one below
                bleFeatures.remove(bleFeat);
                break;
            }
        }

        // Added even when no standard RSC feature was found, so the custom feature is always in
        // the returned list.
        bleFeatures.add(new AtlasV2XAdvancedRscFeature(this, callbackExecutor));
        return bleFeatures;

    }

    @Override
    public void init(Set<UUID> serviceUUIDset) {

        // The parent's features, including its own command-based configuration feature, are
        // registered first.
        super.init(serviceUUIDset);

        // A separate CommandFeature is created here from the same arguments; if it is null, none
        // of the six command-based features below are added.
        CommandFeature commandFeature = CommandFeature.create(this, callbackExecutor,
                new CommandParser(), serviceUUIDset);
        if (commandFeature != null) {
            atlasFeatures.add(new DateTimeCommandFeature(commandFeature));
            atlasFeatures.add(new LogCommandFeature(this, commandFeature));
            atlasFeatures.add(new ConfigurationCommandFeature(commandFeature));
            atlasFeatures.add(new ActivityCommandFeature(this, commandFeature));
            atlasFeatures.add(new DeviceStatsCommandFeature(commandFeature));
            atlasFeatures.add(new AdvertisingDataCommandFeature(commandFeature));
        }

    }

    @NonNull
    @Override
    public ConfigurationFeature getConfigurationFeature() {
        // Marked @NonNull here, but a ConfigurationCommandFeature exists only when
        // CommandFeature.create returned non-null in init.
        return getFeature(ConfigurationFeature.class);
    }

    @Nullable
    @Override
    public AtlasDeviceStatsFeature getDeviceStatsFeature() {
        return getFeature(AtlasDeviceStatsFeature.class);
    }

    @NonNull
    @Override
    public AtlasLogFeature getLogFeature() {
        // Asks for the LogCommandFeature class specifically, not AtlasLogFeature, so the
        // command-based log feature is requested even though the parent's init also registers
        // AtlasV2LogFeature.
        return getFeature(LogCommandFeature.class);
    }

    @Nullable
    @Override
    public AtlasActivityFeature getActivityFeature() {
        // Unlike the parent, which always returns null, this looks up the ActivityCommandFeature
        // added in init.
        return getFeature(ActivityCommandFeature.class);
    }
}
