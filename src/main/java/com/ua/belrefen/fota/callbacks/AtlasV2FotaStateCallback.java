package com.ua.belrefen.fota.callbacks;

/**
 * Outcomes of the commands that switch the device's FOTA mode; each error is null on success.
 */
public interface AtlasV2FotaStateCallback {

    void onFotaEnabled(Exception error);

    void onFotaDisabled(Exception error);

    /**
     * @param mode the raw mode byte, or -1 when nothing was read
     */
    void onFotaModeRead(byte mode, Exception error);

    void onFotaIndicatorEnabled(Exception error);
}
