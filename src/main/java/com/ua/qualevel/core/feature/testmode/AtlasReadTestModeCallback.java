package com.ua.qualevel.core.feature.testmode;

/**
 * Receives the test (standby) mode of the shoe.
 */
public interface AtlasReadTestModeCallback {

    void onReadTestMode(int testMode);
}
