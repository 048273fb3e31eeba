package com.ua.belrefen.feature.workout.parser;

import com.ua.belrefen.feature.workout.AtlasV2WorkoutUtil;
import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;

/**
 * Workout type 0 (Atlas 1.x style run). Row of 6 bytes, little endian: strides in the interval
 * (1), distance in the interval in cm (2), mean ground contact time in ms (2), foot strike type
 * (1). Cadence, speed and stride length are derived from strides and distance.
 */
public class Atlas1XWorkoutTimeSeriesParser implements AtlasTimeSeriesParser {

    private static final int ROW_SIZE = 6;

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
        final long distanceMm = 10L * AtlasTimeSeriesRows.u16(row, 1);
        final int groundContactMs = AtlasTimeSeriesRows.u16(row, 3);
        final int footStrike = AtlasTimeSeriesRows.u8(row, 5);

        visitor.onReadStridesTimeSeries(time, strides);
        visitor.onReadDistanceTimeSeries(time, distanceMm);
        visitor.onReadSpeedTimeSeries(time, (int) (distanceMm / interval));
        visitor.onReadCadenceTimeSeries(time, strides * 60 / interval);
        if (strides > 0) {
            visitor.onReadStrideLengthTimeSeries(time, (int) (distanceMm / strides));
        }
        if (AtlasV2WorkoutUtil.isValidGroundContactTime(groundContactMs)) {
            visitor.onReadGroundContactTimeSeries(time, groundContactMs);
        }
        visitor.onReadFootStrikeTimeSeries(time, footStrike);
    }
}
