package com.ua.qualevel.core.deviceinfo;

/**
 * Parses the Atlas device information values (first generation API); the formats are those of the
 * feature API's AtlasDeviceInfoUtil.
 */
public final class AtlasDeviceInfoUtil {

    private AtlasDeviceInfoUtil() {
    }

    public static int readDateTimeFromData(byte[] data) {
        return com.ua.qualevel.core.feature.deviceinfo.AtlasDeviceInfoUtil.readDateTimeFromData(data);
    }

    public static int readStandbyFromData(byte[] data) {
        return com.ua.qualevel.core.feature.deviceinfo.AtlasDeviceInfoUtil.readStandbyFromData(data);
    }

    public static AtlasLifeStats readLifeStatsFromData(byte[] data) {
        com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats stats =
                com.ua.qualevel.core.feature.deviceinfo.AtlasDeviceInfoUtil.readLifeStatsFromData(data);
        return stats != null ? new AtlasLifeStats(stats) : null;
    }
}
