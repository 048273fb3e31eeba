package com.ua.qualevel.core.feature.activity;

import androidx.annotation.NonNull;

import com.ua.dalnelia.BleDeviceFeature;

/**
 * Daily activity (step) counts kept by the shoe.
 */
public interface AtlasActivityFeature extends BleDeviceFeature {

    void fetchStepsSince(long secondsSinceMidnight, @NonNull AtlasFetchStepsCallback callback);
}
