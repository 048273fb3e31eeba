package com.ua.belrefen.feature.workout;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.feature.workout.AtlasAutoStartState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutState;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;
import com.ua.belrefen.feature.workout.parser.Atlas1DegreeFsaWorkoutTimeSeriesParser;
import com.ua.belrefen.feature.workout.parser.Atlas1XWorkoutTimeSeriesParser;
import com.ua.belrefen.feature.workout.parser.Atlas2XWorkoutTimeSeriesParser;
import com.ua.belrefen.feature.workout.parser.AtlasActivityTimeSeriesParser;
import com.ua.belrefen.feature.workout.parser.AtlasTimeSeriesParser;
import com.ua.dalnelia.DeviceLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * Static utility methods used to extract human-readable values from the raw bytes in characteristics
 */
//CHECKSTYLE.OFF
@SuppressWarnings(value = {"unused", "PMD.AvoidReassigningParameters"})
//CHECKSTYLE.ON
public class AtlasV2WorkoutUtil {

    // The state codes below are compared against the low nibble of the state byte. The autostart
    // codes are compared against the high nibble after a shift right by 4.
    private static final String TAG = AtlasV2WorkoutUtil.class.getSimpleName();
    public static final byte ATLAS_V2_WORKOUT_INACTIVE = 0x00;
    public static final byte ATLAS_V2_WORKOUT_ACTIVE = 0x01;
    public static final byte ATLAS_V2_JUMP_TEST_ACTIVE = 0x03;
    public static final byte ATLAS_V2_WORKOUT_ACTIVE_AUTO_START = 0x04;

    public static final byte ATLAS_V2_AUTO_START_STATE_DISABLED = 0x00;
    public static final byte ATLAS_V2_AUTOSTART_STATE_ACTIVITY_MODE_ENABLED = 0x01;
    public static final byte ATLAS_V2_AUTOSTART_STATE_RSC_MODE_ENABLED = 0x02;
    public static final byte ATLAS_V2_AUTOSTART_STATE_ARMED = 0x03;
    public static final byte ATLAS_V2_AUTOSTART_STATE_STARTED = 0x04;
    public static final byte ATLAS_V2_AUTOSTART_STATE_STOP_SEQUENCE_STARTED = 0x05;

    private static final byte ATLAS_WORKOUT_STATE_READ_MASK = (byte) 0x0F;
    private static final byte ATLAS_WORKOUT_AUTOSTART_STATE_READ_MASK = (byte) 0xF0;

    // Value of the 17th duration bit, which the metadata overflow flag carries. The 16-bit low
    // word plus this gives durations up to 131071 s.
    public static final int OVERFLOW_AGGREGATE_VALUE = 65536;
    // One percentage point of calibration equals 4 pod units.
    public static final double CALIBRATION_RESOLUTION = 4.0;

    /**
     * Test if a time series data point has a valid ground contact time for processing
     * @param groundContactTime data point to test
     * @return true if the value is found acceptable; otherwise false
     */
    public static boolean isValidGroundContactTime(final int groundContactTime) {
        // Zero is accepted, presumably as "no value". Otherwise the value must lie between 100 and
        // 1000 inclusive.
        return groundContactTime == 0 || (groundContactTime >= 100 && groundContactTime <= 1000);
    }

    /**
     * Test if a time series data point has a valid stride time for processing
     * @param strideTime data point to test
     * @return true if the value is found acceptable; otherwise false
     */
    public static boolean isValidStrideTime(final int strideTime) {
        // Zero is accepted. Otherwise the value must lie between 480 and 2400 inclusive.
        return strideTime == 0 || (strideTime >= 480 && strideTime <= 2400);
    }

    /**
     * Test if a time series data point should be included in the calculation of mean values
     * @param groundContactTime ground contact time value to test
     * @param strideTime stride time value to test
     * @return true if the values are found to be acceptable for processing; otherwise false
     */
    public static boolean isValidTimeSeries(final int groundContactTime, final int strideTime) {
        return AtlasV2WorkoutUtil.isValidGroundContactTime(groundContactTime) &&
                AtlasV2WorkoutUtil.isValidStrideTime(strideTime);
    }

    /**
     * Get a restricted range of bits from within an integer field
     * @param intValue Input to process
     * @param numBits Number of bits to extract
     * @param startBit Position of LSB for the value (LSB = 0)
     * @return integer corresponding to the selected bit range
     */
    public static int extractBits(final int intValue, final int numBits, final int startBit) {
        // For example, extractBits(0xA7, 4, 4) gives 0xA. The input is sign-extended first, so a
        // negative byte sets the upper bits before masking. That is harmless while startBit +
        // numBits is at most 8.
        return (intValue >> startBit) & ((1 << numBits) - 1);
    }

    /**
     * Extract the contents of one workout from an input buffer. The input buffer should be
     * positioned at the start of a workout.
     *
     * <p><b>Note 1</b>: input buffer contents and position are mutated.
     * <p><b>Note 2</b>: To completely consume the input buffer, this method should be called multiple times
     * until there are insufficient bytes remaining.
     *
     * @param fileBuffer      buffer containing workout bytes
     * @param workoutVisitor  callback
     * @param fullWorkout     indicate whether the workout is the complete file or in-progress file
     */
    public static void readWorkoutData(@NonNull final ByteBuffer fileBuffer,
                                       @NonNull final AtlasWorkoutVisitor workoutVisitor,
                                       final boolean fullWorkout) {

        // Extract data from the start of the workout
        final int totalDurS = readWorkoutSummary(fileBuffer, workoutVisitor);
        if (totalDurS < 0) {
            return;
        }

        // Extract the 1-byte workout type (again; repeated from workout summary)
        ((Buffer) fileBuffer).position(fileBuffer.position() - 1);
        // Steps back onto the metadata byte, the last byte of the summary, to re-read the type
        // from its high nibble.
        final int workoutType = AtlasV2WorkoutUtil.extractBits(fileBuffer.get(), 4, 4);

        // Read the two bytes after the summary; only the first is passed on to the time series parser
        final byte seriesSizeBufferLsb = fileBuffer.get();
        // The second byte is discarded. This keeps the buffer aligned on the 3-byte row count that
        // follows.
        fileBuffer.get();

        // Extract length and points for time series
        readWorkoutTimeSeries(fileBuffer, workoutVisitor, workoutType, totalDurS, seriesSizeBufferLsb, fullWorkout);
    }

    /**
     * Parse a block of bytes corresponding to the first 16 bytes of an atlas activity workout data file
     * @param fileBuffer buffer containing the complete workout file data
     * @param workoutVisitor callback interface
     * @return total workout duration in s, or -1 upon failure
     */
    @SuppressWarnings({"FeatureEnvy", "PMD.NPathComplexity"})
    @VisibleForTesting
    public static int readWorkoutSummary(@NonNull final ByteBuffer fileBuffer, @NonNull final AtlasWorkoutVisitor workoutVisitor) {
        // Nothing is consumed on failure. readWorkoutData stops when -1 is returned.
        if (fileBuffer.remaining() < 16) {
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION), TAG, "file buffer remaining bytes invalid: " + fileBuffer.remaining());
            return -1;
        }

        // Extract start time
        final long startTimeUnixS = 0xFFFFFFFFL & fileBuffer.getInt();
        workoutVisitor.onReadStartTime(startTimeUnixS);

        // Extract total distance
        final long totalDistanceCm = 10 * (0xFFFFFFFFL & fileBuffer.getInt());
        workoutVisitor.onReadTotalDistance(totalDistanceCm);

        // Total duration lowerWord
        int totalDurS = 0xFFFF & fileBuffer.getShort();

        // Extract total stride count
        final int totalStrideCount = 0xFFFF & fileBuffer.getShort();
        workoutVisitor.onReadTotalStrideCount(totalStrideCount);

        // Extract calibration factor
        final int calibrationFactorInt = 0xFF & fileBuffer.get();
        workoutVisitor.onReadCalibrationFactor(calibrationFactorInt);

        // Extract workout metadata
        final byte metadataByte = fileBuffer.get();
        final boolean autostarted = (metadataByte & 0x01) != 0;
        workoutVisitor.onReadAutoStarted(autostarted);
        final boolean autostopped = (metadataByte & 0x02) != 0;
        workoutVisitor.onReadAutoStopped(autostopped);
        final int workoutType = AtlasV2WorkoutUtil.extractBits(metadataByte, 4, 4);
        workoutVisitor.onReadWorkoutType(workoutType);

        // Update total duration if there was overflow
        if (AtlasV2WorkoutUtil.extractBits(metadataByte, 1, 2) != 0) {
            // Metadata bit 2 is bit 16 of the duration. For example, a low word of 100 with the
            // flag set gives 65636 s.
            totalDurS += OVERFLOW_AGGREGATE_VALUE;
        }

        // Extract summary duration
        final long totalDurMs = (0xFFFFFFFFL & totalDurS) * 1000;
        workoutVisitor.onReadTotalDuration(totalDurMs);

        return totalDurS;
    }

    /**
     * Parse time series section of a workout file: a 3-byte row count followed by the rows
     * @param fileBuffer buffer with position at the start of the time series section
     * @param workoutVisitor callback interface
     * @param workoutType workout type (in field of summary data already parsed)
     * @param totalDurS total workout duration in s (field of summary data already parsed)
     * @param metadataByte a byte from the workout file that has already been read, passed on to the parser
     */
    @SuppressWarnings({"FeatureEnvy", "PMD.NPathComplexity"})
    @VisibleForTesting
    public static void readWorkoutTimeSeries(@NonNull final ByteBuffer fileBuffer,
                                      @NonNull final AtlasWorkoutVisitor workoutVisitor,
                                      final int workoutType,
                                      final int totalDurS,
                                      final byte metadataByte,
                                      final boolean fullWorkout) {

        // A short tail ends the parse here. The buffer is left in place, and the caller's 16-byte
        // loop check then stops.
        if (fileBuffer.remaining() < 3) {
            DeviceLog.error(Collections.singletonList(LogTags.VALIDATION), TAG, "file buffer remaining bytes invalid: " + fileBuffer.remaining());
            return;
        }

        final AtlasTimeSeriesParser timeSeriesParser;

        // The type is the high nibble of the metadata byte, so only 0 to 3 have parsers. For other
        // types the rows are not consumed, so later workouts in the same file parse from the wrong
        // offset.
        switch (workoutType) {
            case 0:
                timeSeriesParser = new Atlas1XWorkoutTimeSeriesParser();
                break;
            case 1:
                timeSeriesParser = new Atlas2XWorkoutTimeSeriesParser();
                break;
            case 2:
                timeSeriesParser = new AtlasActivityTimeSeriesParser();
                break;
            case 3:
                timeSeriesParser = new Atlas1DegreeFsaWorkoutTimeSeriesParser();
                break;
            default:
                DeviceLog.warn("workout type ignored: " + workoutType);
                return;
        }

        // Extract time series length.
        byte[] pointCountBytes = new byte[3];
        fileBuffer.get(pointCountBytes);

        // 3-byte little-endian unsigned count, at most 16777215. For example, bytes 10 27 00 give
        // 10000 rows.
        final int pointCountUnsigned = (0x00FF & pointCountBytes[0]) | (0x00FF & pointCountBytes[1]) << 8 | (0x00FF & pointCountBytes[2]) << 16;
        final int rowSize = timeSeriesParser.getRowSize();

        // Limit the row count to the rows actually present in the buffer
        int safePointCount = pointCountUnsigned;
        // The product of count and row size can exceed the int range for very large counts.
        if (fileBuffer.remaining() < pointCountUnsigned * rowSize) {
            // A truncated file yields only the whole rows present. A partial trailing row is left
            // unread.
            final int availableRowsInFile = fileBuffer.remaining() / rowSize;
            DeviceLog.error("Too few bytes in workout time series for row count  %s, expected %s but got %s", pointCountUnsigned, pointCountUnsigned * rowSize, fileBuffer.remaining());
            safePointCount = availableRowsInFile;
        }

        // One row buffer is reused for every row, so a parser must not keep the array between
        // calls.
        byte[] rowBytes = new byte[rowSize];
        for (int index = 0; index < safePointCount; index++) {
            fileBuffer.get(rowBytes);
            timeSeriesParser.parseTimeSeries(rowBytes, index, workoutVisitor, totalDurS, metadataByte, fullWorkout);
        }
    }

    /**
     * Convert 4x actual calibration factor (represented in % scale) to the integer value used by the pod
     *
     * @param calibrationFactorPercent true calibration factor represented as a percentage
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public static int convertCalibrationFactorForPod(final double calibrationFactorPercent) {
        // The pod value is 4 times the offset above 75%. For example, 1.0 gives (100 - 75) * 4 =
        // 100.
        return (int) Math.round((calibrationFactorPercent * 100 - 75) * CALIBRATION_RESOLUTION);
    }

    /**
     * Convert integer received from pod in response to calibration request to the human-meaningful calibration factor
     *
     * @return calibration factor as a percentage
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    public static double convertCalibrationIntToFactor(final int calibrationFactorInt) {
        // Inverse of convertCalibrationFactorForPod. For example, 100 gives (25 + 75) / 100 = 1.0,
        // and 0 gives 0.75. Values from a single byte span 0.75 to 1.3875.
        return (calibrationFactorInt / CALIBRATION_RESOLUTION + 75) / 100.0;
    }

    /**
     * Convert the state of the workout characteristic to a workout session state
     *
     * @param bytes {@link AtlasV2CharacteristicSpec#ATLAS_V2_WORKOUT_STATE} contents
     * @return workout state
     */
    public static AtlasWorkoutState getWorkoutState(final byte[] bytes) {
        // A null or empty value maps to UNKNOWN rather than throwing.
        if (bytes == null || bytes.length < 1) {
            return AtlasWorkoutState.UNKNOWN;
        }

        final byte data = bytes[0];
        // Only the low nibble holds the workout state. Code 0x04 (active auto-start) reads back as
        // ACTIVE.
        final byte workoutState = (byte) (data & ATLAS_WORKOUT_STATE_READ_MASK);
        switch (workoutState) {
            case ATLAS_V2_WORKOUT_INACTIVE:
                return AtlasWorkoutState.INACTIVE;
            case ATLAS_V2_WORKOUT_ACTIVE:
            case ATLAS_V2_WORKOUT_ACTIVE_AUTO_START:
                return AtlasWorkoutState.ACTIVE;
            case ATLAS_V2_JUMP_TEST_ACTIVE:
                return AtlasWorkoutState.JUMPTEST;
            default:
                return AtlasWorkoutState.UNKNOWN;
        }
    }

    /**
     * Convert the state of the workout characteristic bytes to an autostart state
     *
     * @param bytes {@link AtlasV2CharacteristicSpec#ATLAS_V2_WORKOUT_STATE} contents
     * @return autostart state
     */
    public static AtlasAutoStartState getAutoStartState(final byte[] bytes) {
        if (bytes == null || bytes.length < 1) {
            return AtlasAutoStartState.UNKNOWN;
        }

        final byte data = bytes[0];
        // The mask is applied before the shift, so a negative byte gives 0 to 15 rather than a
        // sign-extended value. For example, 0x31 gives 3, which is ARMED.
        final byte autoStartState = (byte) ((data & ATLAS_WORKOUT_AUTOSTART_STATE_READ_MASK) >> 4);
        switch (autoStartState) {
            case ATLAS_V2_AUTO_START_STATE_DISABLED:
                return AtlasAutoStartState.DISABLED;
            case ATLAS_V2_AUTOSTART_STATE_ACTIVITY_MODE_ENABLED:
                return AtlasAutoStartState.ACTIVITY_MODE_ENABLED;
            case ATLAS_V2_AUTOSTART_STATE_RSC_MODE_ENABLED:
                return AtlasAutoStartState.RSC_MODE_ENABLED;
            case ATLAS_V2_AUTOSTART_STATE_ARMED:
                return AtlasAutoStartState.ARMED;
            case ATLAS_V2_AUTOSTART_STATE_STARTED:
                return AtlasAutoStartState.STARTED;
            case ATLAS_V2_AUTOSTART_STATE_STOP_SEQUENCE_STARTED:
                return AtlasAutoStartState.STOP_SEQUENCE_STARTED;
            default:
                return AtlasAutoStartState.UNKNOWN;
        }
    }
}
