package com.ua.belrefen.fota.callbacks;

/**
 * Outcome of reading the vendor specific FOTA data.
 */
public interface AtlasV2FotaVendorSpecificCallback {

    /**
     * @param error null on success
     */
    void onVendorSpecificDataRead(byte[] value, Exception error);
}
