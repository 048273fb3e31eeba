package com.ua.belrefen.deviceinfo.callbacks;

/**
 * Called once the device has accepted a file download request; the file then arrives as packets.
 */
public interface AtlasV2FileDownloadRequestedCallback {

    void onFileDownloadRequested();
}
