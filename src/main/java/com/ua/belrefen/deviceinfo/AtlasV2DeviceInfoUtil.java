package com.ua.belrefen.deviceinfo;

import com.ua.qualevel.core.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.deviceinfo.AtlasLifeStats;

/**
 * Values of the Atlas V2 device info characteristics for the first generation API; the layouts are
 * those of the feature API's AtlasV2DeviceInfoUtil.
 */
public final class AtlasV2DeviceInfoUtil {

    private AtlasV2DeviceInfoUtil() {
    }

    /**
     * @return the stats, or null when the data is too short
     */
    public static AtlasLifeStats readLifeStatsFromData(byte[] data) {
        return AtlasDeviceInfoUtil.readLifeStatsFromData(data);
    }
}
