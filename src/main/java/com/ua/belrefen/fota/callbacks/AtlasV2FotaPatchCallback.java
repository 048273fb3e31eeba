package com.ua.belrefen.fota.callbacks;

/**
 * Outcome of a patch info request.
 */
public interface AtlasV2FotaPatchCallback {

    /**
     * @param value the bytes written
     * @param error null on success
     */
    void onPatchInfoRequested(byte[] value, Exception error);
}
