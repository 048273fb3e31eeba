package com.velvadex.android.device.atlas.firmware;

import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.zenvenix.UaException;
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;

import java.util.List;

/**
 * Finds the firmware updates of shoes from the upgrade paths (fetched from the server, or bundled
 * with the app) and fetches the firmware files they need.
 */
public interface AtlasFirmwareManager {

    /**
     * The firmware the shoe needs for its update; blocking, so run off the main thread.
     */
    ShoeFirmwareUpdateData fetchFirmwareData(AtlasShoeData atlasShoe) throws UaException;

    void fetchFirmwareData(AtlasShoeData atlasShoe, AtlasFetchFirmwarePatchesCallback callback);

    /**
     * Whether the shoe has an update; blocking, so run off the main thread.
     */
    AtlasFirmwareUpdateState getFirmwareUpdateState(AtlasShoeData atlasShoe) throws UaException;

    void getFirmwareUpdateState(AtlasShoeData atlasShoe, AtlasFirmwareUpdateStateCallback callback);

    List<String> getUpdatesForFirmware(String firmwareString, String hardwareVersion, int model);

    /**
     * Fetches the upgrade paths from the server in the background.
     */
    void setupAtlasUpgradePaths();
}
