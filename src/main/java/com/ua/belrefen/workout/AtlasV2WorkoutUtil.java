package com.ua.belrefen.workout;

import com.ua.qualevel.core.workout.AtlasAutoStartState;
import com.ua.qualevel.core.workout.AtlasWorkoutState;
import com.ua.qualevel.core.workout.AtlasWorkoutVisitor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Workout values of the Atlas V2 characteristics and files for the first generation API; the
 * parsing is that of the feature API's AtlasV2WorkoutUtil.
 */
public final class AtlasV2WorkoutUtil {

    private AtlasV2WorkoutUtil() {
    }

    public static AtlasWorkoutState getStateFromData(byte[] data) {
        return AtlasWorkoutState.valueOf(
                com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil.getWorkoutState(data).name());
    }

    public static AtlasAutoStartState getAutoStartStateFromData(byte[] data) {
        return AtlasAutoStartState.valueOf(
                com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil.getAutoStartState(data).name());
    }

    public static int convertCalibrationFactorForPod(double calibrationFactorPercent) {
        return com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil.convertCalibrationFactorForPod(calibrationFactorPercent);
    }

    public static double convertCalibrationIntToFactor(int calibrationFactorInt) {
        return com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil.convertCalibrationIntToFactor(calibrationFactorInt);
    }

    /**
     * Reads the 16-byte summary at the buffer's position.
     *
     * @return total workout duration in s, or -1 when fewer than 16 bytes remain
     */
    public static int readWorkoutSummary(ByteBuffer fileBuffer, AtlasWorkoutVisitor workoutVisitor) {
        return com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil.readWorkoutSummary(fileBuffer, workoutVisitor);
    }

    /**
     * Reads the time series that follows a summary just read by readWorkoutSummary: the workout
     * type is taken again from the summary's last byte, then the sampling byte, a skipped byte and
     * the rows.
     *
     * @param totalDurS     the value readWorkoutSummary returned
     * @param checkValidity true for a finished workout file (row times are capped at the duration)
     */
    public static void readTimeSeriesData(ByteBuffer fileBuffer, AtlasWorkoutVisitor workoutVisitor,
                                          int totalDurS, boolean checkValidity) {
        ((Buffer) fileBuffer).position(fileBuffer.position() - 1);
        final int workoutType = com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil.extractBits(fileBuffer.get(), 4, 4);
        final byte seriesSizeBufferLsb = fileBuffer.get();
        fileBuffer.get();
        com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil.readWorkoutTimeSeries(fileBuffer, workoutVisitor,
                workoutType, totalDurS, seriesSizeBufferLsb, checkValidity);
    }
}
