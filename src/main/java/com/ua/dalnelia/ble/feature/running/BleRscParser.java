package com.ua.dalnelia.ble.feature.running;

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.core.features.running.RscParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Turns a raw RSC measurement notification into an RscMeasurement; stride length and total
 * distance are read only when their flag bits say they are present.
 */
public class BleRscParser implements RscParser<RscMeasurement> {
    private static final double SPEED_RESOLUTION = 256d;
    private static final double STRIDE_LEN_RESOLUTION = 100d;
    private static final double DISTANCE_RESOLUTION = 10d;
    private static final int MEASUREMENT_SIZE = 10;
    public static final String RUNNING = "RUNNING";
    public static final String WALKING = "WALKING";

    public enum Field {
        INST_STRIDE_LEN,
        TOTAL_DIST,
        EXERCISE_TYPE
    }

    @Override
    public RscMeasurement parse(byte[] data) {
        // Needs 1 flag byte + 2 speed + 1 cadence, plus 2 stride and 4 distance when flagged;
        // shorter or null input gives null, and callers drop it.
        if (data == null || data.length == 0) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // Multi-byte fields are little-endian; without this, a speed of 0x0200 would read as
        // 0x0002.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Get flag bits
        int flags = buffer.get() & 0xFF;
        if (data.length < MEASUREMENT_SIZE - (isMeasurementPresent(flags, Field.INST_STRIDE_LEN) ? 0 : 2)
                - (isMeasurementPresent(flags, Field.TOTAL_DIST) ? 0 : 4)) {
            return null;
        }

        // Get speed
        double speed = ((buffer.getShort() & 0xFFFF) / SPEED_RESOLUTION);

        // Get cadence
        int cadence = (buffer.get() & 0xFF);

        // Get stride length
        double strideLength = isMeasurementPresent(flags, Field.INST_STRIDE_LEN)
                ? ((buffer.getShort() & 0xFFFF) / STRIDE_LEN_RESOLUTION) : 0;

        // Get total distance (unsigned 32-bit)
        double totalDistance = isMeasurementPresent(flags, Field.TOTAL_DIST)
                ? ((buffer.getInt() & 0xFFFFFFFFL) / DISTANCE_RESOLUTION ) : 0;

        // Flag bit 0x04 set means RUNNING, clear means WALKING.
        String exercise = isMeasurementPresent(flags, Field.EXERCISE_TYPE) ? RUNNING : WALKING;

        // Speed raw 512 gives 512/256 = 2.0, stride raw 150 gives 1.5, distance raw 1234 gives
        // 123.4; the timestamp is the time of parsing.
        return new RscMeasurement(speed, cadence, strideLength, totalDistance, 0, 0, 0L, exercise, System.currentTimeMillis(), isMeasurementPresent(flags, Field.TOTAL_DIST),
                isMeasurementPresent(flags, Field.INST_STRIDE_LEN), false, false, false);
    }

    /**
     * Bit 0x01 is stride length, 0x02 is total distance and 0x04 is exercise type; any other bits
     * are ignored.
     */
    private boolean isMeasurementPresent(int flags, Field field) {
        switch (field) {
            case INST_STRIDE_LEN:
                if ((flags & 0x01) != 0) {
                    return true;
                }
                return false;

            case TOTAL_DIST:
                if ((flags & 0x02) != 0) {
                    return true;
                }
                return false;

            case EXERCISE_TYPE:
                if ((flags & 0x04) != 0) {
                    return true;
                }
                return false;

            default:
                return false;
        }
    }
}
