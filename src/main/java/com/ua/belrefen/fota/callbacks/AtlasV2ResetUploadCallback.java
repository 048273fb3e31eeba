package com.ua.belrefen.fota.callbacks;

/**
 * Outcome of the reset-upload command.
 */
public interface AtlasV2ResetUploadCallback {

    /**
     * @param error null on success
     */
    void onUploadReset(Exception error);
}
