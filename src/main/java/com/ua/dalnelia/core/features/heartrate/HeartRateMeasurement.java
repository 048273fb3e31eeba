/*
 * Holds one parsed Heart Rate Measurement notification as a value object. The two boolean flags
 * show whether energy expended and RR intervals were present, so a zero or empty value can be told
 * apart from a missing one. The timestamp marks when the notification was received. toString
 * prints the values but leaves out the flags.
 */
package com.ua.dalnelia.core.features.heartrate;

import java.util.Arrays;

/**
 * One Heart Rate Measurement notification: beats per minute, energy expended in joules and the
 * RR intervals in 1/1024 s, with flags for the optional values and the time it was received.
 */
public class HeartRateMeasurement {

    private final int heartRate;
    private final long energyExpended;
    /**
     * The array is stored and returned as passed, not copied, so a caller that changes it also
     * changes this measurement.
     */
    private final int[] rrIntervals;
    /**
     * When a flag is false, the matching field holds whatever the creator passed; check the flag
     * before trusting energyExpended or rrIntervals.
     */
    private final boolean energyExpendedPresent;
    private final boolean rrIntervalsPresent;
    private final long timestamp;

    public HeartRateMeasurement(int heartRate, long energyExpended, int[] rrIntervals, boolean energyExpendedPresent,
                                boolean rrIntervalsPresent, long timestamp) {
        this.heartRate = heartRate;
        this.energyExpended = energyExpended;
        this.rrIntervals = rrIntervals;
        this.energyExpendedPresent = energyExpendedPresent;
        this.rrIntervalsPresent = rrIntervalsPresent;
        this.timestamp = timestamp;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public long getEnergyExpended() {
        return energyExpended;
    }

    public int[] getRrIntervals() {
        return rrIntervals;
    }

    public boolean isEnergyExpendedPresent() {
        return energyExpendedPresent;
    }

    public boolean isRrIntervalsPresent() {
        return rrIntervalsPresent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "HeartRateMeasurement{heartRate=" + heartRate + ", energyExpended=" + energyExpended
                + ", rrIntervals=" + Arrays.toString(rrIntervals) + ", timestamp=" + timestamp + "}";
    }
}
