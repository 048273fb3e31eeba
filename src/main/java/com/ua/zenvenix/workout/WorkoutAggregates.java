package com.ua.zenvenix.workout;

import android.os.Parcelable;

import com.ua.zenvenix.heartrate.HeartRateZones;

/**
 * The totals, averages and extremes of a workout. Distances are in metres, times in seconds,
 * speeds in metres per second, energy in joules; a measure the workout lacks is null.
 */
public interface WorkoutAggregates extends Parcelable {

    Double getDistanceTotal();

    Double getMetabolicEnergyTotal();

    Double getActiveTimeTotal();

    Double getElapsedTimeTotal();

    Integer getStepsTotal();

    Double getSpeedMin();

    Double getSpeedMax();

    Double getSpeedAvg();

    Double getCadenceMin();

    Double getCadenceMax();

    Double getCadenceAvg();

    Integer getHeartRateMin();

    Integer getHeartRateMax();

    Integer getHeartRateAvg();

    Double getPowerMin();

    Double getPowerMax();

    Double getPowerAvg();

    Double getTorqueMin();

    Double getTorqueMax();

    Double getTorqueAvg();

    Double getStrideLengthMin();

    Double getStrideLengthMax();

    Double getStrideLengthAvg();

    Double getGroundContactTimeMin();

    Double getGroundContactTimeMax();

    Double getGroundContactTimeAvg();

    Double getFootStrikeAngleMin();

    Double getFootStrikeAngleMax();

    Double getFootStrikeAngleAvg();

    /**
     * @return the willpower score of the workout, or null.
     */
    Double getWillPower();

    /**
     * @return the average heart rate as a percentage of the span of the given zones, from the
     * start of the lowest zone to the end of the highest; null without heart rate or zones.
     */
    Double getIntensityAvg(HeartRateZones zones);
}
