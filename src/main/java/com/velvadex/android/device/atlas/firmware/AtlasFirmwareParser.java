package com.velvadex.android.device.atlas.firmware;

import java.io.InputStream;

/**
 * Reads an upgrade path file (a JSON array of upgrade paths).
 */
public interface AtlasFirmwareParser {

    /**
     * The paths of the file, or null when it cannot be read.
     */
    AtlasFirmwareUpgradePath[] parseJson(InputStream input);
}
