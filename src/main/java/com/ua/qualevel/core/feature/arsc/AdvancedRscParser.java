package com.ua.qualevel.core.feature.arsc;

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.dalnelia.core.features.running.RscParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Parses the Atlas advanced RSC measurement: the standard RSC measurement (flags, speed in 1/256
 * m/s, cadence, stride length in cm, total distance in dm) followed by the foot strike angle
 * (signed byte, degrees), the ground contact time (16-bit, ms) and the total stride count (32-bit).
 * Flag bits: 0x01 stride length, 0x02 total distance, 0x04 running, 0x08 foot strike, 0x10 ground
 * contact time, 0x20 total strides.
 */
public class AdvancedRscParser implements RscParser<RscMeasurement> {

    public static final String RUNNING = "RUNNING";
    public static final String WALKING = "WALKING";

    private static final int BASE_SIZE = 10;
    private static final int FULL_SIZE = 17;
    private static final int STRIDE_LENGTH_PRESENT = 0x01;
    private static final int TOTAL_DISTANCE_PRESENT = 0x02;
    private static final int RUNNING_STATUS = 0x04;
    private static final int FOOT_STRIKE_PRESENT = 0x08;
    private static final int GROUND_CONTACT_PRESENT = 0x10;
    private static final int TOTAL_STRIDES_PRESENT = 0x20;

    @Override
    public RscMeasurement parse(byte[] data) {
        if (data == null || data.length < BASE_SIZE) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int flags = buffer.get() & 0xFF;
        double speed = (buffer.getShort() & 0xFFFF) / 256d;
        int cadence = buffer.get() & 0xFF;
        double strideLength = (buffer.getShort() & 0xFFFF) / 100d;
        double totalDistance = (buffer.getInt() & 0xFFFFFFFFL) / 10d;

        boolean extended = data.length >= FULL_SIZE;
        int footStrike = extended ? buffer.get() : 0;
        int groundContactTime = extended ? buffer.getShort() & 0xFFFF : 0;
        long totalStrides = extended ? buffer.getInt() & 0xFFFFFFFFL : 0L;

        return new RscMeasurement(speed, cadence, strideLength, totalDistance, footStrike, groundContactTime,
                totalStrides, (flags & RUNNING_STATUS) != 0 ? RUNNING : WALKING, System.currentTimeMillis(),
                (flags & TOTAL_DISTANCE_PRESENT) != 0, (flags & STRIDE_LENGTH_PRESENT) != 0,
                extended && (flags & FOOT_STRIKE_PRESENT) != 0, extended && (flags & GROUND_CONTACT_PRESENT) != 0,
                extended && (flags & TOTAL_STRIDES_PRESENT) != 0);
    }
}
