package com.ua.qualevel.core.feature.testmode;

/**
 * Result of setting the test (standby) mode.
 */
public interface AtlasSetTestModeCallback {

    void onTestModeSet(Exception error);
}
