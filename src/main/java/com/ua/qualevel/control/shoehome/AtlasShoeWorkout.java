package com.ua.qualevel.control.shoehome;

import java.util.Date;

/**
 * A workout recorded by a shoe, as shown on the shoe home: the server id once the workout is
 * synced, otherwise the local reference key, with its name, start, distance (metres), duration
 * (seconds) and steps.
 */
public class AtlasShoeWorkout {

    private final String workoutId;
    private final String localId;
    private final String name;
    private final Date startDate;
    private final double distance;
    private final double duration;
    private final int steps;

    public AtlasShoeWorkout(String workoutId, String localId, String name, Date startDate, double distance,
                            double duration, int steps) {
        this.workoutId = workoutId;
        this.localId = localId;
        this.name = name;
        this.startDate = startDate;
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    public AtlasShoeWorkout(AtlasShoeWorkout other) {
        this(other.workoutId, other.localId, other.name, other.startDate, other.distance, other.duration, other.steps);
    }

    /**
     * The server id, or null while the workout is only stored locally.
     */
    public String getWorkoutId() {
        return workoutId;
    }

    public String getLocalId() {
        return localId;
    }

    public String getName() {
        return name;
    }

    public Date getStartDate() {
        return startDate;
    }

    public double getDistance() {
        return distance;
    }

    public double getDuration() {
        return duration;
    }

    public int getSteps() {
        return steps;
    }

    @Override
    public String toString() {
        return "AtlasShoeWorkout{workoutId=" + workoutId + ", localId=" + localId + ", name=" + name
                + ", startDate=" + startDate + ", distance=" + distance + ", duration=" + duration
                + ", steps=" + steps + "}";
    }
}
