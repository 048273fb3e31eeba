package com.velvadex.android.device.atlas.firmware;

/**
 * Receives the upgrade paths fetched from the server; the exception is set when they could not be
 * fetched.
 */
public interface AtlasFetchFirmwareUpgradePathsCallback {
    void onFetchFirmwareUpgradePaths(AtlasFirmwareUpgradePath[] paths, Exception e);
}
