package com.ua.qualevel.core.feature.testmode.settings;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * The setup data of the shoe (auto workout state and related settings).
 */
public interface AtlasTestModeSettingsFeature extends BleDeviceFeature {

    void readTestModeSettings(@NonNull AtlasReadTestModeSettingsCallback callback);

    void setupTestModeSettings(@NonNull AtlasSetupData setupData, @NonNull AtlasSetupTestModeSettingsCallback callback);
}
