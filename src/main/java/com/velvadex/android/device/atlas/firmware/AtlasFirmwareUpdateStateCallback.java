package com.velvadex.android.device.atlas.firmware;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Receives the firmware update state found for a shoe; the exception is set when it could not be
 * determined.
 */
public interface AtlasFirmwareUpdateStateCallback {
    void onGetFirmwareUpdateState(AtlasShoeData atlasShoeData, AtlasFirmwareUpdateState firmwareUpdateState, Exception exception);
}
