/*
 * Decodes RSC sensor bytes. getRscFeature turns the flags value into an RscFeature of five
 * booleans. getSensorLocationFromData returns the first byte as an unsigned location code.
 */
package com.ua.dalnelia.ble.feature.running.characteristic;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.running.model.RscFeature;

/**
 * Parses the RSC Feature and Sensor Location characteristics.
 */
public final class BleRscFeature {

    /**
     * Bit masks over the flags value. Only the low five bits are tested; higher bits are read but
     * ignored.
     */
    private static final int INSTANTANEOUS_STRIDE_LENGTH = 0x01;
    private static final int TOTAL_DISTANCE = 0x02;
    private static final int WALKING_OR_RUNNING_STATUS = 0x04;
    private static final int CALIBRATION_PROCEDURE = 0x08;
    private static final int MULTIPLE_SENSOR_LOCATIONS = 0x10;

    private BleRscFeature() {
    }

    /**
     * @return the supported features, or null when the value is missing
     */
    public static RscFeature getRscFeature(byte[] data) {
        if (data == null || data.length == 0) {
            DeviceLog.error("RSC feature data missing, cannot parse.");
            return null;
        }
        int flags = data[0] & 0xFF;
        // A second byte, when present, supplies the high eight bits. With a single byte such as
        // 0x05, stride length and walking or running status come out true and the other three
        // false.
        if (data.length > 1) {
            flags |= (data[1] & 0xFF) << 8;
        }
        return new RscFeature(
                (flags & INSTANTANEOUS_STRIDE_LENGTH) != 0,
                (flags & TOTAL_DISTANCE) != 0,
                (flags & WALKING_OR_RUNNING_STATUS) != 0,
                (flags & CALIBRATION_PROCEDURE) != 0,
                (flags & MULTIPLE_SENSOR_LOCATIONS) != 0);
    }

    /**
     * @return the location code, or -1 when the value is missing
     */
    public static int getSensorLocationFromData(byte[] data) {
        if (data == null || data.length == 0) {
            DeviceLog.error("Sensor location data missing, cannot parse.");
            return -1;
        }
        return data[0] & 0xFF;
    }
}
