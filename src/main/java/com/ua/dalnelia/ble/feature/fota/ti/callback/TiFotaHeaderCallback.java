package com.ua.dalnelia.ble.feature.fota.ti.callback;

/**
 * Receives the device's answer to the firmware header check.
 */
public interface TiFotaHeaderCallback {

    void onHeaderCheckSuccessful(boolean successful);
}
