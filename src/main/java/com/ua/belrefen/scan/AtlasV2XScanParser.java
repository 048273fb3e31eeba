package com.ua.belrefen.scan;

import androidx.annotation.Nullable;

import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.core.scan.data.AtlasScanData;

/**
 * Reads the Atlas manufacturer data of a V2.X footpod advertisement; the layout is the shared
 * Atlas one that {@link AtlasScanManager} reads.
 */
public class AtlasV2XScanParser {

    private final AtlasScanManager scanManager = new AtlasScanManager();

    /**
     * @return the advertised data, or null when the record holds no Atlas manufacturer data
     */
    @Nullable
    public AtlasV2XScanData getScanData(@Nullable byte[] scanRecord) {
        final AtlasScanData data = scanManager.readScanData(scanRecord);
        if (data == null) {
            return null;
        }
        return new AtlasV2XScanData(data.getAtlasVersion(), data.getModel(), data.getColor(),
                data.getAtlasDeviceStatus());
    }
}
