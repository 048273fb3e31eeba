/*
 * Declares the single call that reads the shoe's lifetime stats and hands them, or an error, to an
 * AtlasLifetimeStatsCallback.
 */
package com.ua.qualevel.core.feature.lifestats;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback;

/**
 * The lifetime stats kept by the shoe.
 */
public interface AtlasLifetimeStatsFeature extends BleDeviceFeature {

    void readLifetimeStats(@NonNull AtlasLifetimeStatsCallback callback);
}
