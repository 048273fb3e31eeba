package com.ua.belrefen.feature.deviceinfo.callbacks;

/**
 * Listener registered on the Atlas V2 device info feature. The feature reports no events through
 * it yet; registering keeps the BleFeature contract.
 */
public interface AtlasV2DeviceInfoCallback {
}
