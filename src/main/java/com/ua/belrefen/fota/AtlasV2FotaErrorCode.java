package com.ua.belrefen.fota;

/**
 * FOTA errors the app reports itself, next to the detailed error codes the device gives.
 */
public enum AtlasV2FotaErrorCode {
    /** A segment or packet could not be written over BLE. */
    COMMUNICATION_ERROR(0xFF);

    public final int errorCode;

    AtlasV2FotaErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
