package com.ua.belrefen.feature.workout.parser;

import com.ua.qualevel.core.feature.workout.AtlasWorkoutVisitor;

/**
 * Reads the fixed-size rows of one kind of Atlas workout time series and reports each value to
 * the visitor.
 */
public interface AtlasTimeSeriesParser {

    /**
     * @return the size of one row in bytes
     */
    int getRowSize();

    /**
     * @param row          one row; the array is reused for the next row, so it must not be kept
     * @param index        position of the row in the series, from 0
     * @param visitor      receives the values
     * @param totalDurS    the workout's total duration in seconds
     * @param metadataByte the byte after the workout summary: the sampling interval in seconds
     * @param fullWorkout  false while the workout is still being recorded
     */
    void parseTimeSeries(byte[] row, int index, AtlasWorkoutVisitor visitor, int totalDurS,
                         byte metadataByte, boolean fullWorkout);
}
