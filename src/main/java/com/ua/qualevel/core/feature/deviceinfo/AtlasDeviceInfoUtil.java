package com.ua.qualevel.core.feature.deviceinfo;

import com.ua.dalnelia.DeviceLog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Parses and builds the values of the Atlas device information characteristics. Multi-byte
 * values are little-endian.
 */
public final class AtlasDeviceInfoUtil {

    private static final String TAG = AtlasDeviceInfoUtil.class.getSimpleName();

    private AtlasDeviceInfoUtil() {
    }

    /**
     * The date time characteristic: seconds since the epoch as an unsigned 32-bit value.
     *
     * @return the time, or -1 when the data is too short
     */
    public static int readDateTimeFromData(byte[] data) {
        if (data == null || data.length < 4) {
            DeviceLog.error("%s date time data too short", TAG);
            return -1;
        }
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    public static byte[] writeDateTimeToData(int dateTime) {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(dateTime).array();
    }

    /**
     * The standby (test mode) characteristic: one unsigned byte.
     *
     * @return the mode, or -1 when the data is empty
     */
    public static int readStandbyFromData(byte[] data) {
        if (data == null || data.length < 1) {
            DeviceLog.error("%s standby data missing", TAG);
            return -1;
        }
        return data[0] & 0xFF;
    }

    public static byte[] writeStandbyToData(int standby) {
        return new byte[]{(byte) standby};
    }

    /**
     * The lifetime stats characteristic: five unsigned 32-bit counters, lifetime steps, active time,
     * workout time, workout steps and workout distance.
     *
     * @return the stats, or null when the data is too short
     */
    public static AtlasLifeStats readLifeStatsFromData(byte[] data) {
        if (data == null || data.length < 20) {
            DeviceLog.error("%s lifetime stats data too short", TAG);
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        return new AtlasLifeStats(buffer.getInt(), buffer.getInt(), buffer.getInt(), buffer.getInt(),
                buffer.getInt(), data);
    }
}
