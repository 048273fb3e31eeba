package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;

/**
 * Told when a shoe's firmware update state changed.
 */
public interface AtlasShoeFirmwareUpdateCallback {

    void onFirmwareUpdate(AtlasShoeData atlasShoeData);
}
