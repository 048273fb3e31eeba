/*
 * Declares reading the shoe's test mode as an int and setting it, with each result passed to its
 * own callback.
 */
package com.ua.qualevel.core.feature.testmode;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * The test (standby) mode of the shoe.
 */
public interface AtlasTestModeFeature extends BleDeviceFeature {

    void readTestMode(@NonNull AtlasReadTestModeCallback callback);

    void setTestMode(int testMode, @NonNull AtlasSetTestModeCallback callback);
}
