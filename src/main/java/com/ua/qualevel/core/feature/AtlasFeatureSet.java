/*
 * Gathers the optional features of a connected Atlas shoe behind one getter each, so code can
 * reach any feature from a single object but must null-check every result before use. The date
 * time, activity, configuration and advertising data features shown in this package tree are built
 * on a CommandFeature, which CommandFeature.create only returns when the shoe offers the simple
 * command service.
 */
package com.ua.qualevel.core.feature;

import androidx.annotation.Nullable;

import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.ua.qualevel.core.feature.activity.AtlasActivityFeature;
import com.ua.qualevel.core.feature.advertisingData.AdvertisingDataFeature;
import com.ua.qualevel.core.feature.calibration.AtlasCalibrationFeature;
import com.ua.qualevel.core.feature.configuration.ConfigurationFeature;
import com.ua.qualevel.core.feature.datetime.AtlasDateTimeFeature;
import com.ua.qualevel.core.feature.devicestats.AtlasDeviceStatsFeature;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.qualevel.core.feature.log.AtlasLogFeature;
import com.ua.qualevel.core.feature.testmode.AtlasTestModeFeature;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutFeature;

/**
 * The features of a connected Atlas shoe; a feature the shoe (or its firmware) lacks is null.
 */
public interface AtlasFeatureSet {

    /**
     * Heart rate, device info, running speed and cadence, and battery return types of the shared
     * BLE library; the other eleven getters return Atlas types.
     */
    @Nullable
    HeartRateFeature getHeartRateFeature();

    @Nullable
    DeviceInfoFeature getDeviceInfoFeature();

    @Nullable
    RunningSpeedCadenceFeature getRunningSpeedCadenceFeature();

    @Nullable
    AtlasCalibrationFeature getCalibrationFeature();

    @Nullable
    AtlasTestModeFeature getTestModeFeature();

    @Nullable
    AtlasTestModeSettingsFeature getTestModeSettingsFeature();

    @Nullable
    BatteryServiceFeature getBatteryServiceFeature();

    /**
     * Clock in seconds since the epoch; DateTimeCommandFeature serves it through commands.
     */
    @Nullable
    AtlasDateTimeFeature getDateTimeFeature();

    @Nullable
    AtlasLifetimeStatsFeature getLifetimeStatsFeature();

    @Nullable
    AtlasLogFeature getLogFeature();

    @Nullable
    AtlasWorkoutFeature getWorkoutFeature();

    @Nullable
    ConfigurationFeature getConfigurationFeature();

    @Nullable
    AdvertisingDataFeature getAdvertisingDataFeature();

    @Nullable
    AtlasDeviceStatsFeature getDeviceStatsFeature();

    @Nullable
    AtlasActivityFeature getActivityFeature();
}
