package com.ua.qualevel.core.feature.testmode.settings;

/**
 * Told when the setup data was written.
 */
public interface AtlasSetupTestModeSettingsCallback {

    void onWriteSetupData();
}
