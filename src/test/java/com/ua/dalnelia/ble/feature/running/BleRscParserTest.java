/*
 * Checks that the running speed and cadence parser reads a little-endian notification whose flags
 * byte decides whether stride and distance follow, maps that byte to running or walking, scales
 * the raw fields to metres and metres per second, and returns null for input too short to hold the
 * fixed fields.
 */
package com.ua.dalnelia.ble.feature.running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;

import org.junit.Test;

public class BleRscParserTest {

    /**
     * One parser serves every test, so parse must keep no state from one call to the next.
     */
    private final BleRscParser parser = new BleRscParser();

    @Test
    public void readsARunningMeasurementLittleEndian() {
        // flags: stride + distance + running; speed 512/256 m/s; cadence 180; stride 150 cm; distance 1234 dm
        byte[] data = {0x07, 0x00, 0x02, (byte) 180, (byte) 150, 0x00, (byte) 0xD2, 0x04, 0x00, 0x00};

        // Cadence is sent as (byte) 180, which is negative as a signed byte, so getting 180 back
        // shows the parser reads it unsigned.
        RscMeasurement m = parser.parse(data);

        assertEquals(2.0, m.getInstantaneousSpeed(), 1e-9);
        assertEquals(180, m.getInstantaneousCadence());
        assertEquals(1.5, m.getInstantaneousStride(), 1e-9);
        // 0xD2, 0x04 little-endian is 0x04D2 = 1234 decimetres, which is 123.4 m; the 150 cm
        // stride likewise comes back as 1.5 m.
        assertEquals(123.4, m.getTotalDistance(), 1e-9);
        assertEquals(BleRscParser.RUNNING, m.getExerciseType());
        assertTrue(m.isInstantaneousStridePresent());
        assertTrue(m.isTotalDistancePresent());
    }

    @Test
    public void clearFlagsMeanWalkingWithoutStrideOrDistance() {
        // unsigned read: 0xFFFF speed stays positive; the bytes after the cadence are not read without their flags
        byte[] data = {0x00, (byte) 0xFF, (byte) 0xFF, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};

        RscMeasurement m = parser.parse(data);

        assertEquals(BleRscParser.WALKING, m.getExerciseType());
        assertFalse(m.isInstantaneousStridePresent());
        assertFalse(m.isTotalDistancePresent());
        // 0xFFFF read unsigned is 65535, and 65535 / 256 is about 255.996 m/s rather than a
        // negative speed.
        assertEquals(65535 / 256d, m.getInstantaneousSpeed(), 1e-9);
        // With the distance flag clear, the four 0xFF bytes are skipped and the distance stays at
        // 0.
        assertEquals(0, m.getTotalDistance(), 1e-6);
    }

    @Test
    public void aShortOrMissingNotificationGivesNothing() {
        // Three bytes are one short of flags, speed and cadence, so the parser gives null instead
        // of throwing; null input gives null too.
        assertNull(parser.parse(new byte[3]));
        assertNull(parser.parse(null));
    }
}
