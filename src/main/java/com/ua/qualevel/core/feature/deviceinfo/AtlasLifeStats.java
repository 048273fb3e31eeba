/*
 * Holds a shoe's five lifetime counters and a private copy of the raw bytes they came from, as a
 * mutable bean with getters and setters. Both value constructors store the bytes through
 * setRawData, which copies the array. A caller that later edits its own array therefore does not
 * change this object. The counters are plain ints with no checks on range or sign.
 */
package com.ua.qualevel.core.feature.deviceinfo;

import java.util.Arrays;

/**
 * The lifetime counters of a shoe: steps, active and workout time in seconds, workout steps and
 * workout distance in metres, with the raw characteristic value they were read from.
 */
public class AtlasLifeStats {

    private int lifetimeSteps;
    private int activeTime;
    private int workoutTime;
    private int workoutSteps;
    private int workoutDistance;
    private byte[] rawData;

    /**
     * Leaves every counter at 0 and rawData null, so getRawData returns null until bytes are set.
     */
    public AtlasLifeStats() {
    }

    public AtlasLifeStats(int lifetimeSteps, int activeTime, int workoutTime, int workoutSteps, int workoutDistance,
                          byte[] rawData) {
        this.lifetimeSteps = lifetimeSteps;
        this.activeTime = activeTime;
        this.workoutTime = workoutTime;
        this.workoutSteps = workoutSteps;
        this.workoutDistance = workoutDistance;
        setRawData(rawData);
    }

    /**
     * Makes an independent copy. The counters are ints copied by value, and setRawData copies the
     * raw bytes again, so the two objects do not share an array.
     */
    public AtlasLifeStats(AtlasLifeStats other) {
        this(other.lifetimeSteps, other.activeTime, other.workoutTime, other.workoutSteps, other.workoutDistance,
                other.rawData);
    }

    public int getLifetimeSteps() {
        return lifetimeSteps;
    }

    public void setLifetimeSteps(int lifetimeSteps) {
        this.lifetimeSteps = lifetimeSteps;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public int getWorkoutTime() {
        return workoutTime;
    }

    public void setWorkoutTime(int workoutTime) {
        this.workoutTime = workoutTime;
    }

    public int getWorkoutSteps() {
        return workoutSteps;
    }

    public void setWorkoutSteps(int workoutSteps) {
        this.workoutSteps = workoutSteps;
    }

    public int getWorkoutDistance() {
        return workoutDistance;
    }

    public void setWorkoutDistance(int workoutDistance) {
        this.workoutDistance = workoutDistance;
    }

    public byte[] getRawData() {
        return rawData;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData != null ? Arrays.copyOf(rawData, rawData.length) : null;
    }

    @Override
    public String toString() {
        // Leaves out rawData, so two objects with equal counters print alike even when their bytes
        // differ.
        return "AtlasLifeStats{lifetimeSteps=" + lifetimeSteps + ", activeTime=" + activeTime
                + ", workoutTime=" + workoutTime + ", workoutSteps=" + workoutSteps
                + ", workoutDistance=" + workoutDistance + "}";
    }
}
