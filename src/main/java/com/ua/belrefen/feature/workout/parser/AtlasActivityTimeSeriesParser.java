/*
 * Decodes one 2-byte all-day activity row and reports the unsigned activity type and stride count
 * to the visitor at the row's end time.
 */
package com.ua.belrefen.feature.workout.parser;

import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;

/**
 * Workout type 2 (all-day activity). Row of 2 bytes: activity type (1), strides in the interval
 * (1).
 */
public class AtlasActivityTimeSeriesParser implements AtlasTimeSeriesParser {

    private static final int ROW_SIZE = 2;

    @Override
    public int getRowSize() {
        return ROW_SIZE;
    }

    @Override
    public void parseTimeSeries(byte[] row, int index, AtlasWorkoutVisitor visitor, int totalDurS,
                                byte metadataByte, boolean fullWorkout) {
        // The metadata byte serves only to place the row in time; no rate is derived from it here.
        final int time = AtlasTimeSeriesRows.rowTime(index, metadataByte, totalDurS, fullWorkout);
        visitor.onReadActivityTypeTimeSeries(time, AtlasTimeSeriesRows.u8(row, 0));
        visitor.onReadStridesTimeSeries(time, AtlasTimeSeriesRows.u8(row, 1));
    }
}
