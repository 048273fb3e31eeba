package com.ua.dalnelia.ble.feature.fota.ti.callback;

/**
 * Told of the progress of a TI firmware upload.
 */
public interface FirmwareUpdateCallback {

    /**
     * @param percentDone 0 to 100
     */
    void onProgressUpdated(double percentDone);

    void onFirmwareUpdateComplete(boolean success);
}
