/*
 * Decodes one 8-byte row of a run whose foot strike is stored as a signed angle. It reports
 * strides, distance, speed and stride length at the row's end time. Cadence, ground contact and
 * foot strike go to the visitor only when the gait values pass the validity check.
 */
package com.ua.belrefen.feature.workout.parser;

import com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;

/**
 * Workout type 3: an Atlas 2.x run whose foot strike is a signed angle in whole degrees. Same
 * 8-byte row as {@link Atlas2XWorkoutTimeSeriesParser}, with the last byte read as a signed angle.
 */
public class Atlas1DegreeFsaWorkoutTimeSeriesParser implements AtlasTimeSeriesParser {

    private static final int ROW_SIZE = 8;

    @Override
    public int getRowSize() {
        return ROW_SIZE;
    }

    @Override
    public void parseTimeSeries(byte[] row, int index, AtlasWorkoutVisitor visitor, int totalDurS,
                                byte metadataByte, boolean fullWorkout) {
        final int time = AtlasTimeSeriesRows.rowTime(index, metadataByte, totalDurS, fullWorkout);
        final int interval = AtlasTimeSeriesRows.intervalSeconds(metadataByte);

        final int strides = AtlasTimeSeriesRows.u8(row, 0);
        // The row holds centimetres, so a raw 250 becomes 2500 mm.
        final long distanceMm = 10L * AtlasTimeSeriesRows.u16(row, 1);
        final int groundContactMs = AtlasTimeSeriesRows.u16(row, 3);
        final int strideTimeMs = AtlasTimeSeriesRows.u16(row, 5);
        // A plain byte read is sign-extended, so 0xF6 gives -10 degrees (range -128 to 127),
        // unlike the unsigned u8 reads.
        final int footStrikeAngle = row[7];

        visitor.onReadStridesTimeSeries(time, strides);
        visitor.onReadDistanceTimeSeries(time, distanceMm);
        // Millimetres per second; intervalSeconds never returns 0, so 2500 mm over a 2 s interval
        // gives 1250.
        visitor.onReadSpeedTimeSeries(time, (int) (distanceMm / interval));
        // Skips stride length when no strides were counted, which also avoids dividing by zero.
        if (strides > 0) {
            visitor.onReadStrideLengthTimeSeries(time, (int) (distanceMm / strides));
        }
        if (AtlasV2WorkoutUtil.isValidTimeSeries(groundContactMs, strideTimeMs)) {
            // A stride time of 800 ms gives 60000 / 800 = 75 per minute; with 0 ms it falls back
            // to strides * 60 / interval.
            visitor.onReadCadenceTimeSeries(time, strideTimeMs > 0 ? 60_000 / strideTimeMs : strides * 60 / interval);
            visitor.onReadGroundContactTimeSeries(time, groundContactMs);
            visitor.onReadFootStrikeTimeSeries(time, footStrikeAngle);
        }
    }
}
