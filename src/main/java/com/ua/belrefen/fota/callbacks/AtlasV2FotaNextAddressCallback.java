package com.ua.belrefen.fota.callbacks;

/**
 * Outcome of reading the address the device expects the next packet at.
 */
public interface AtlasV2FotaNextAddressCallback {

    /**
     * @param address 0 when the read failed
     * @param error   null on success
     */
    void onNextAddressRead(int address, Exception error);
}
