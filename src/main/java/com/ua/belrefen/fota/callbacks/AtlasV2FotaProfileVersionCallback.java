package com.ua.belrefen.fota.callbacks;

/**
 * Outcome of reading the FOTA profile version.
 */
public interface AtlasV2FotaProfileVersionCallback {

    /**
     * @param major -1 when missing
     * @param minor -1 when missing
     * @param error null on success
     */
    void onProfileVersionRead(byte major, byte minor, Exception error);
}
