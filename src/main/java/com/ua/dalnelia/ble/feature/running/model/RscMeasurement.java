/*
 * An immutable value object for one measurement. Every field is final, set only by the constructor
 * and read through plain getters. toString prints the measured values but not the presence flags.
 */
package com.ua.dalnelia.ble.feature.running.model;

/**
 * One running speed and cadence measurement. Speed is in m/s, stride length and distances in
 * metres, cadence in steps per minute, ground contact time in milliseconds and the time stamp in
 * epoch milliseconds. The present flags tell which optional values the device sent.
 */
public class RscMeasurement {

    /**
     * Speed, cadence and exercise type have no presence flag of their own.
     */
    private final double instantaneousSpeed;
    private final int instantaneousCadence;
    private final double instantaneousStride;
    private final double totalDistance;
    private final int footStrikeValue;
    private final int groundContactTime;
    private final long totalStrides;
    private final String exerciseType;
    private final long timeStamp;
    /**
     * Each present flag pairs with one optional value. When the flag is false, the matching value
     * is just what the constructor was given, not a measurement.
     */
    private final boolean totalDistancePresent;
    private final boolean instantaneousStridePresent;
    private final boolean footStrikePresent;
    private final boolean groundContactTimePresent;
    private final boolean totalStridesPresent;

    /**
     * All fourteen arguments are positional, and several neighbours share a type and are easy to
     * swap. The order is the nine values, with the time stamp last among them, then the five
     * presence flags.
     */
    public RscMeasurement(double instantaneousSpeed, int instantaneousCadence, double instantaneousStride,
                          double totalDistance, int footStrikeValue, int groundContactTime, long totalStrides,
                          String exerciseType, long timeStamp, boolean totalDistancePresent,
                          boolean instantaneousStridePresent, boolean footStrikePresent,
                          boolean groundContactTimePresent, boolean totalStridesPresent) {
        this.instantaneousSpeed = instantaneousSpeed;
        this.instantaneousCadence = instantaneousCadence;
        this.instantaneousStride = instantaneousStride;
        this.totalDistance = totalDistance;
        this.footStrikeValue = footStrikeValue;
        this.groundContactTime = groundContactTime;
        this.totalStrides = totalStrides;
        this.exerciseType = exerciseType;
        this.timeStamp = timeStamp;
        this.totalDistancePresent = totalDistancePresent;
        this.instantaneousStridePresent = instantaneousStridePresent;
        this.footStrikePresent = footStrikePresent;
        this.groundContactTimePresent = groundContactTimePresent;
        this.totalStridesPresent = totalStridesPresent;
    }

    public double getInstantaneousSpeed() {
        return instantaneousSpeed;
    }

    public int getInstantaneousCadence() {
        return instantaneousCadence;
    }

    /**
     * Meaningful only when isInstantaneousStridePresent is true.
     */
    public double getInstantaneousStride() {
        return instantaneousStride;
    }

    /**
     * Meaningful only when isTotalDistancePresent is true.
     */
    public double getTotalDistance() {
        return totalDistance;
    }

    /**
     * Meaningful only when isFootStrikePresent is true.
     */
    public int getFootStrikeValue() {
        return footStrikeValue;
    }

    /**
     * Meaningful only when isGroundContactTimePresent is true.
     */
    public int getGroundContactTime() {
        return groundContactTime;
    }

    /**
     * Meaningful only when isTotalStridesPresent is true.
     */
    public long getTotalStrides() {
        return totalStrides;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public boolean isTotalDistancePresent() {
        return totalDistancePresent;
    }

    public boolean isInstantaneousStridePresent() {
        return instantaneousStridePresent;
    }

    public boolean isFootStrikePresent() {
        return footStrikePresent;
    }

    public boolean isGroundContactTimePresent() {
        return groundContactTimePresent;
    }

    public boolean isTotalStridesPresent() {
        return totalStridesPresent;
    }

    @Override
    public String toString() {
        // The presence flags are left out, so an absent value prints as whatever number it was
        // built with.
        return "RscMeasurement{speed=" + instantaneousSpeed + ", cadence=" + instantaneousCadence
                + ", stride=" + instantaneousStride + ", totalDistance=" + totalDistance
                + ", footStrike=" + footStrikeValue + ", groundContactTime=" + groundContactTime
                + ", totalStrides=" + totalStrides + ", exerciseType=" + exerciseType
                + ", timeStamp=" + timeStamp + "}";
    }
}
