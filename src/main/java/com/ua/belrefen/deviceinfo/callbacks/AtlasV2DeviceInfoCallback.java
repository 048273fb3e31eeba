package com.ua.belrefen.deviceinfo.callbacks;

/**
 * Receives the raw packets of a file download from the device info feature.
 */
public interface AtlasV2DeviceInfoCallback {

    /**
     * A packet arrived on the file notification characteristic.
     */
    void onFileDownloadNotificationReceived(byte[] data);

    /**
     * A packet arrived on the file download characteristic.
     */
    void onFileDownloadIndicationReceived(byte[] data);
}
