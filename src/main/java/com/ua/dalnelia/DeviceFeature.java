package com.ua.dalnelia;

/**
 * A capability offered by a connected device.
 */
public interface DeviceFeature {
}
