package com.velvadex.android.device.oobe;

import androidx.annotation.Nullable;

import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;

/**
 * Receives the result of an asynchronous firmware lookup for the shoe pairing flow.
 */
public interface ShoeOobeFirmwareRetrievalCallback {

    /**
     * @param data      the firmware to install, or null when none could be found
     * @param exception the failure of the lookup, or null when it succeeded
     */
    void onFirmwareUpdateDataRetrieved(@Nullable ShoeFirmwareUpdateData data, @Nullable Exception exception);
}
