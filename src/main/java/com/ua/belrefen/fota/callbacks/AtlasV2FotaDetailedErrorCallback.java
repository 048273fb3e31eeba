package com.ua.belrefen.fota.callbacks;

/**
 * Outcome of reading the device's detailed FOTA error code.
 */
public interface AtlasV2FotaDetailedErrorCallback {

    /**
     * @param detailedError the device's error code, or -1 when the read failed
     * @param e             null on success
     */
    void onDetailedErrorRead(byte detailedError, Exception e);
}
