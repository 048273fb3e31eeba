package com.ua.belrefen.deviceinfo.callbacks;

/**
 * Outcome of turning file download indications on.
 */
public interface AtlasV2IndicationCallback {

    /**
     * @param error null on success
     */
    void onIndicatorEnabled(Exception error);
}
