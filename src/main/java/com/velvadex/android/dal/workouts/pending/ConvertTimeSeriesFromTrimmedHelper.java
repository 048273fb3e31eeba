/*
 * Merges the separate per-channel entry lists of an SDK workout into one list of time series rows.
 * Each convert method walks one channel and writes its value into the row for that entry's offset,
 * making the row the first time that offset is seen. Channels sampled at the same offset therefore
 * share a row, while an offset seen in only one channel gets a row with just that field set. Rows
 * sit in a TreeMap keyed by millisecond offset, so getTimeSeries returns them in time order
 * however the convert calls were ordered, and any subset of channels may be converted.
 */
package com.velvadex.android.dal.workouts.pending;

import com.velvadex.android.dal.workouts.timeseries.TimeSeries;
import com.ua.zenvenix.workout.BaseTimeSeriesEntry;
import com.ua.zenvenix.workout.WorkoutCyclingCadenceEntry;
import com.ua.zenvenix.workout.WorkoutDistanceEntry;
import com.ua.zenvenix.workout.WorkoutFootStrikeAngleEntry;
import com.ua.zenvenix.workout.WorkoutGroundContactTimeEntry;
import com.ua.zenvenix.workout.WorkoutHeartRateEntry;
import com.ua.zenvenix.workout.WorkoutPositionEntry;
import com.ua.zenvenix.workout.WorkoutPowerEntry;
import com.ua.zenvenix.workout.WorkoutSpeedEntry;
import com.ua.zenvenix.workout.WorkoutStepsEntry;
import com.ua.zenvenix.workout.WorkoutStrideCadenceEntry;
import com.ua.zenvenix.workout.WorkoutStrideLengthEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Gathers the channels of an SDK workout's time series into the rows of the time series table:
 * one row per offset, stamped with the workout's start time plus the offset.
 */
class ConvertTimeSeriesFromTrimmedHelper {

    /**
     * Copied onto every row this helper makes.
     */
    private final String localId;
    /**
     * Added as is to the millisecond offset to stamp each row, so it must be in milliseconds for
     * the timestamps to line up.
     */
    private final long startTime;
    /** Rows keyed by their offset in milliseconds, in offset order. */
    private final TreeMap<Long, TimeSeries> rows = new TreeMap<>();

    ConvertTimeSeriesFromTrimmedHelper(String localId, long startTime) {
        this.localId = localId;
        this.startTime = startTime;
    }

    void convertDistance(Iterable<WorkoutDistanceEntry> entries) {
        for (WorkoutDistanceEntry entry : entries) {
            // Two entries of one channel that round to the same millisecond share a row, and the
            // later one overwrites the earlier value. A null iterable throws NullPointerException,
            // and an empty one leaves the rows unchanged.
            rowAt(entry).setDistance(entry.getDistance());
        }
    }

    void convertSpeed(Iterable<WorkoutSpeedEntry> entries) {
        for (WorkoutSpeedEntry entry : entries) {
            rowAt(entry).setSpeed(entry.getInstantaneousSpeed());
        }
    }

    void convertPosition(Iterable<WorkoutPositionEntry> entries) {
        for (WorkoutPositionEntry entry : entries) {
            TimeSeries row = rowAt(entry);
            row.setLatitude(entry.getLatitude());
            row.setLongitude(entry.getLongitude());
            // The entry's elevation is what goes into the row's altitude field.
            row.setAltitude(entry.getElevation());
        }
    }

    void convertHeartRate(Iterable<WorkoutHeartRateEntry> entries) {
        for (WorkoutHeartRateEntry entry : entries) {
            rowAt(entry).setHeartRate(entry.getBpm());
        }
    }

    void convertCyclingCadence(Iterable<WorkoutCyclingCadenceEntry> entries) {
        for (WorkoutCyclingCadenceEntry entry : entries) {
            rowAt(entry).setCyclingCadence(entry.getInstantaneousCadence());
        }
    }

    void convertStrideCadence(Iterable<WorkoutStrideCadenceEntry> entries) {
        for (WorkoutStrideCadenceEntry entry : entries) {
            rowAt(entry).setStrideCadence(entry.getInstantaneousCadence());
        }
    }

    void convertStrideLength(Iterable<WorkoutStrideLengthEntry> entries) {
        for (WorkoutStrideLengthEntry entry : entries) {
            rowAt(entry).setStrideLength(entry.getInstantaneousStrideLength());
        }
    }

    void convertGroundContactTime(Iterable<WorkoutGroundContactTimeEntry> entries) {
        for (WorkoutGroundContactTimeEntry entry : entries) {
            rowAt(entry).setGroundContactTime(entry.getGroundContactTime());
        }
    }

    void convertFootStrikeAngle(Iterable<WorkoutFootStrikeAngleEntry> entries) {
        for (WorkoutFootStrikeAngleEntry entry : entries) {
            rowAt(entry).setFootStrikeAngle(entry.getFootStrikeAngle());
        }
    }

    void convertPower(Iterable<WorkoutPowerEntry> entries) {
        for (WorkoutPowerEntry entry : entries) {
            rowAt(entry).setPower(entry.getInstantaneousPower());
        }
    }

    void convertSteps(Iterable<WorkoutStepsEntry> entries) {
        for (WorkoutStepsEntry entry : entries) {
            rowAt(entry).setSteps(entry.getInstantaneousSteps());
        }
    }

    /**
     * The rows of every channel converted so far, oldest first.
     */
    List<TimeSeries> getTimeSeries() {
        // The list is new, but it holds the same row objects, so a later convert at an existing
        // offset still changes rows in a list already returned.
        return new ArrayList<>(rows.values());
    }

    /** The row at the entry's offset (seconds in the SDK), made when the offset is new. */
    private TimeSeries rowAt(BaseTimeSeriesEntry<?> entry) {
        // The offset is scaled from seconds and rounded to the nearest millisecond. For example,
        // 2.5 s becomes 2500 ms, and 1.2345 s becomes 1234.5, which rounds to 1235. Offsets of
        // 1.0001 s and 1.0004 s both land on 1000, so they merge into one row.
        long offsetMillis = Math.round(entry.getOffset() * 1000d);
        TimeSeries row = rows.get(offsetMillis);
        if (row == null) {
            row = new TimeSeries();
            row.setLocalId(localId);
            // With startTime 1,000,000 and offset 2500, the timestamp is 1,002,500.
            row.setTimestamp(startTime + offsetMillis);
            row.setTimeOffset(offsetMillis);
            // This is the only place rows are added, so each offset has exactly one row.
            rows.put(offsetMillis, row);
        }
        return row;
    }
}
