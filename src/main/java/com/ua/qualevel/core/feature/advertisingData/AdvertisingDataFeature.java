package com.ua.qualevel.core.feature.advertisingData;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * The manufacturer data the shoe puts in its advertisement (model, colour, mode).
 */
public interface AdvertisingDataFeature extends BleDeviceFeature {

    /**
     * Receives the advertisement data.
     */
    interface AdvertisingDataCallback {

        void onAdvertisingDataRead(byte[] advertisingData, Exception exception);
    }

    void readAdvertisingData(@NonNull AdvertisingDataCallback callback);
}
