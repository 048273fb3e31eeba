package com.ua.belrefen.feature.workout.parser;

/**
 * Helpers shared by the time series parsers.
 */
final class AtlasTimeSeriesRows {

    private AtlasTimeSeriesRows() {
    }

    /**
     * The sampling interval in seconds; 0 is read as 1.
     */
    static int intervalSeconds(byte metadataByte) {
        final int interval = metadataByte & 0xFF;
        return interval == 0 ? 1 : interval;
    }

    /**
     * Time of a row, in seconds from the start: the end of its interval, capped at the workout's
     * duration for a finished workout (the last interval may be short).
     */
    static int rowTime(int index, byte metadataByte, int totalDurS, boolean fullWorkout) {
        final int time = (index + 1) * intervalSeconds(metadataByte);
        return fullWorkout && totalDurS > 0 ? Math.min(time, totalDurS) : time;
    }

    static int u8(byte[] row, int offset) {
        return row[offset] & 0xFF;
    }

    static int u16(byte[] row, int offset) {
        return (row[offset] & 0xFF) | (row[offset + 1] & 0xFF) << 8;
    }
}
