/*
 * Declares the one configuration write, the user-configured flag, whose outcome is reported
 * through a callback.
 */
package com.ua.qualevel.core.feature.configuration;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * Configuration flags stored on the shoe.
 */
public interface ConfigurationFeature extends BleDeviceFeature {

    void setUserConfigured(boolean configured, @NonNull ConfigurationWriteCallback callback);
}
