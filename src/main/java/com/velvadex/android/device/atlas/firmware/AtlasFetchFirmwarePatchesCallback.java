package com.velvadex.android.device.atlas.firmware;

import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;

/**
 * Receives the firmware a shoe needs for its update; the exception is set when it could not be
 * fetched.
 */
public interface AtlasFetchFirmwarePatchesCallback {
    void onFetchFirmwarePatches(ShoeFirmwareUpdateData firmwareUpdateData, Exception e);
}
