package com.velvadex.android.common;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;

/**
 * Hardware features of the device, read from the package manager.
 */
public class SystemFeatures {

    @Inject
    Context context;

    @Inject
    public SystemFeatures() {
    }

    /**
     * Whether the device has Bluetooth Low Energy, which the BLE sensors and connected shoes need.
     */
    public boolean hasBleSupport() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }
}
