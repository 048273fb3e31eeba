/*
 * Checks the shoe's binary parsers on hand-built little-endian buffers: workout files, the state
 * byte, calibration conversion, lifetime stats, the date encoding and advanced RSC packets. A
 * dynamic proxy implements the workout visitor and records every callback as a short string, so
 * each parse is checked by comparing the whole sequence of calls. The calls list is cleared
 * between reads inside a test, and each test gets a fresh instance and so a fresh list.
 */
package com.ua.belrefen.feature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ua.belrefen.feature.deviceinfo.AtlasV2DeviceInfoUtil;
import com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.running.model.RscMeasurement;
import com.ua.qualevel.core.feature.arsc.AdvancedRscParser;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shoe's data layouts (Robolectric only for the SDK's logging). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AtlasV2ParsingTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * Each call is recorded as its method name with onRead and TimeSeries removed, followed by
     * Arrays.toString of its arguments.
     */
    private final AtlasWorkoutVisitor visitor = (AtlasWorkoutVisitor) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{AtlasWorkoutVisitor.class}, (proxy, method, args) -> {
                calls.add(method.getName().replace("onRead", "").replace("TimeSeries", "") + Arrays.toString(args));
                return null;
            });

    @Before
    public void setUp() {
        // The parsers log through DeviceLog, which is initialized before each test.
        DeviceLog.initialize();
    }

    @Test
    public void workoutFileGivesSummaryAndTimeSeriesPerWorkout() {
        // The buffer has room to spare; flip below limits reading to the 59 bytes written: a
        // 19-byte summary and two 8-byte rows, then a 19-byte summary and 5 row bytes.
        ByteBuffer file = ByteBuffer.allocate(80).order(ByteOrder.LITTLE_ENDIAN);
        // run (type 1): start, distance 123456 cm, duration low word 100 + overflow bit, strides,
        // calibration; metadata type 1 | overflow | auto-stopped | auto-started; interval 10 s; 2 rows
        file.putInt(0xF0000000).putInt(123456).putShort((short) 100).putShort((short) 0xFFFF).put((byte) 200)
                .put((byte) 0x17).put((byte) 10).put((byte) 0).put(new byte[]{2, 0, 0});
        // Each run row here is eight bytes: strides, speed, ground contact time, a third 16-bit
        // field and foot strike.
        file.put((byte) 20).putShort((short) 3000).putShort((short) 250).putShort((short) 750).put((byte) 2);
        file.put((byte) 0).putShort((short) 0).putShort((short) 50).putShort((short) 0).put((byte) 1); // gct 50: no gait
        // all-day activity (type 2), 90 s, interval 60 s; 3 rows announced but the file ends after 2.5
        file.putInt(1000).putInt(0).putShort((short) 90).putShort((short) 75).put((byte) 0).put((byte) 0x20)
                .put((byte) 60).put((byte) 0).put(new byte[]{3, 0, 0}).put(new byte[]{1, 30, 2, 45, 3});
        file.flip();

        AtlasV2WorkoutUtil.readWorkoutData(file, visitor, true);
        // Worked values: the start 0xF0000000 comes back unsigned as 4026531840, and distance
        // 123456 is scaled tenfold to 1234560. The strides word 0xFFFF is read unsigned as 65535,
        // and the duration's low word 100 plus the overflow bit gives (65536 + 100) × 1000 =
        // 65636000. Rows are stamped at the interval times their 1-based index, here 10 and 20.
        assertEquals(Arrays.asList("StartTime[4026531840]", "TotalDistance[1234560]", "TotalStrideCount[65535]",
                "CalibrationFactor[200]", "AutoStarted[true]", "AutoStopped[true]", "WorkoutType[1]",
                "TotalDuration[65636000]",
                "Strides[10, 20]", "Distance[10, 30000]", "Speed[10, 3000]", "StrideLength[10, 1500]",
                "Cadence[10, 80]", "GroundContact[10, 250]", "FootStrike[10, 2]",
                "Strides[20, 0]", "Distance[20, 0]", "Speed[20, 0]"), calls);

        calls.clear();
        // The second call continues from where the first left the buffer, so it reads the all-day
        // workout.
        AtlasV2WorkoutUtil.readWorkoutData(file, visitor, true);
        // The summary gives eight calls, so the rows start at index 8 and the workout type is the
        // seventh call.
        assertEquals(Arrays.asList("ActivityType[60, 1]", "Strides[60, 30]", "ActivityType[90, 2]", "Strides[90, 45]"),
                calls.subList(8, calls.size())); // the last row ends at the workout's duration
        assertEquals("WorkoutType[2]", calls.get(6));
        assertEquals(1, file.remaining()); // a partial row is left unread

        calls.clear();
        // Fifteen bytes fall short of the 19-byte summary laid out above.
        ByteBuffer shortFile = ByteBuffer.wrap(new byte[15]);
        assertEquals(-1, AtlasV2WorkoutUtil.readWorkoutSummary(shortFile, visitor));
        assertEquals(0, shortFile.position());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void workoutStateByteAndCalibrationFactor() {
        // low nibble: workout state, high nibble: auto-start state
        for (String[] c : new String[][]{{"49", "ACTIVE ARMED"}, {"3", "JUMPTEST DISABLED"},
                {"80", "INACTIVE STOP_SEQUENCE_STARTED"}, {"-12", "ACTIVE UNKNOWN"}}) {
            // 49 is 0x31 and 80 is 0x50; -12 is 0xF4, a byte with the sign bit set, whose high
            // nibble 15 yields UNKNOWN.
            byte[] b = {Byte.parseByte(c[0])};
            assertEquals(c[1], AtlasV2WorkoutUtil.getWorkoutState(b) + " " + AtlasV2WorkoutUtil.getAutoStartState(b));
        }
        // A null state byte yields UNKNOWN instead of failing.
        assertEquals(AtlasWorkoutState.UNKNOWN, AtlasV2WorkoutUtil.getWorkoutState(null));
        // the pod keeps 4 x (percent - 75)
        assertEquals(120, AtlasV2WorkoutUtil.convertCalibrationFactorForPod(1.05));
        assertEquals(1.05, AtlasV2WorkoutUtil.convertCalibrationIntToFactor(120), 1e-9);
        assertEquals(0.75, AtlasV2WorkoutUtil.convertCalibrationIntToFactor(0), 1e-9);

        // lifetime stats: five little-endian counters; date time: four little-endian bytes
        ByteBuffer data = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        data.putInt(1_000_000).putInt(36_000).putInt(7_200).putInt(12_345).putInt(42_195);
        assertEquals("AtlasLifeStats{lifetimeSteps=1000000, activeTime=36000, workoutTime=7200, workoutSteps=12345, "
                + "workoutDistance=42195}", AtlasV2DeviceInfoUtil.readLifeStatsFromData(data.array()).toString());
        // Nineteen bytes are one short of the five 4-byte counters, so the result is null.
        assertNull(AtlasV2DeviceInfoUtil.readLifeStatsFromData(new byte[19]));
        // 0x5538F780 written least significant byte first gives 80 F7 38 55.
        assertArrayEquals(new byte[]{(byte) 0x80, (byte) 0xF7, 0x38, 0x55}, AtlasV2DeviceInfoUtil.convertTimeToByteArray(0x5538F780));
    }

    @Test
    public void advancedRscAddsGaitFieldsOnlyWhenThePacketHoldsThem() {
        // The 17 bytes are flags 1, speed 2, cadence 1, stride 2, distance 4, foot strike 1,
        // ground contact 2 and strides 4.
        AdvancedRscParser parser = new AdvancedRscParser();
        // all flags; speed 3 m/s, cadence 90, stride 120 cm, distance 5000 dm, foot strike -12,
        // ground contact 230 ms, 70000 strides
        byte[] full = ByteBuffer.allocate(17).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x3F).putShort((short) 768)
                .put((byte) 90).putShort((short) 120).putInt(5000).put((byte) -12).putShort((short) 230).putInt(70000).array();
        RscMeasurement m = parser.parse(full);
        // Speed 768 in 1/256 m/s is 3.0, stride 120 cm is 1.2 m and distance 5000 dm is 500.0 m.
        // The regex strips the class prefix up to the brace and everything from the timestamp on,
        // so the time of parsing does not matter.
        assertEquals("speed=3.0, cadence=90, stride=1.2, totalDistance=500.0, footStrike=-12, groundContactTime=230, "
                + "totalStrides=70000, exerciseType=RUNNING", m.toString().replaceAll(".*\\{|, timeStamp.*", ""));
        assertTrue(m.isFootStrikePresent() && m.isGroundContactTimePresent() && m.isTotalStridesPresent());

        m = parser.parse(Arrays.copyOf(full, 10)); // standard part only: the gait flags cannot hold
        assertFalse(m.isFootStrikePresent() || m.isGroundContactTimePresent() || m.isTotalStridesPresent());
        assertEquals(0, m.getGroundContactTime());
        assertNull(parser.parse(new byte[9]));
    }
}
