package com.ua.belrefen.feature.deviceinfo;

import com.ua.qualevel.core.feature.deviceinfo.AtlasDeviceInfoUtil;
import com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats;

/**
 * Values of the Atlas V2 device info characteristics. V2 keeps the Atlas layouts: the date time is
 * seconds since the epoch as four little-endian bytes, and the lifetime stats are five
 * little-endian 32-bit counters.
 */
public final class AtlasV2DeviceInfoUtil {

    private AtlasV2DeviceInfoUtil() {
    }

    /**
     * For example, 1429796736 (0x5538F780) gives 80 F7 38 55.
     */
    public static byte[] convertTimeToByteArray(int dateTime) {
        return AtlasDeviceInfoUtil.writeDateTimeToData(dateTime);
    }

    /**
     * @return the stats, or null when the data is too short
     */
    public static AtlasLifeStats readLifeStatsFromData(byte[] data) {
        return AtlasDeviceInfoUtil.readLifeStatsFromData(data);
    }
}
