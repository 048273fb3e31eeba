package com.velvadex.android.device.atlas;

import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;

/**
 * Receives the firmware update state of one shoe; the exception is set when it could not be
 * determined.
 */
public interface AtlasShoeUpdateStateCallback {
    void onUpdateStateRetrieved(AtlasFirmwareUpdateState atlasFirmwareUpdateState, Exception exception);
}
