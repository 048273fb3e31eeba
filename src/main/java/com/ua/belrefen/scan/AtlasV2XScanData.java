package com.ua.belrefen.scan;

import com.ua.qualevel.core.scan.data.AtlasDeviceStatus;
import com.ua.qualevel.core.scan.data.AtlasScanData;

/**
 * The manufacturer data an Atlas V2.X footpod advertises.
 */
public class AtlasV2XScanData extends AtlasScanData {

    public AtlasV2XScanData(int atlasVersion, int model, int color, AtlasDeviceStatus atlasDeviceStatus) {
        super(atlasVersion, model, color, atlasDeviceStatus);
    }
}
