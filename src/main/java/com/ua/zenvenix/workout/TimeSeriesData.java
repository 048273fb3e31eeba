/*
 * Gives typed access to each series of a workout, each a TimeSeries of its own entry type, so
 * callers read heart rate, speed, position and the running-form measures without parsing raw
 * pairs.
 */
package com.ua.zenvenix.workout;

import android.os.Parcelable;

/**
 * The time series of a workout; a series the workout has no samples of is null.
 */
public interface TimeSeriesData extends Parcelable {

    TimeSeries<WorkoutHeartRateEntry> getHeartRateTimeSeries();

    TimeSeries<WorkoutSpeedEntry> getSpeedTimeSeries();

    TimeSeries<WorkoutCyclingCadenceEntry> getCyclingCadenceTimeSeries();

    TimeSeries<WorkoutPowerEntry> getPowerTimeSeries();

    TimeSeries<WorkoutTorqueEntry> getTorqueTimeSeries();

    TimeSeries<WorkoutDistanceEntry> getDistanceTimeSeries();

    /**
     * Position samples hold latitude, longitude and elevation instead of one number.
     */
    TimeSeries<WorkoutPositionEntry> getPositionTimeSeries();

    TimeSeries<WorkoutStepsEntry> getStepsTimeSeries();

    TimeSeries<WorkoutTimerStopEntry> getTimerStopTimeSeries();

    TimeSeries<WorkoutStrideCadenceEntry> getStrideCadenceTimeSeries();

    TimeSeries<WorkoutStrideLengthEntry> getStrideLengthTimeSeries();

    TimeSeries<WorkoutFootStrikeAngleEntry> getFootStrikeAngleTimeSeries();

    TimeSeries<WorkoutGroundContactTimeEntry> getGroundContactTimeTimeSeries();
}
