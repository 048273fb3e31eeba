package com.ua.qualevel.core.feature.testmode.settings;

/**
 * Receives the setup data of the shoe.
 */
public interface AtlasReadTestModeSettingsCallback {

    void onReadSetupData(AtlasSetupData settingsData, Exception e);
}
