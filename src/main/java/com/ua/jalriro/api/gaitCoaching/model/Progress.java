package com.ua.jalriro.api.gaitCoaching.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Progress of one metric over the user's recent workouts, with the lowest and highest value
 * among them.
 */
public class Progress {

    @SerializedName("min")
    private float min;

    @SerializedName("max")
    private float max;

    /**
     * Most recent first.
     */
    @SerializedName("workouts")
    private List<Workout> workouts;

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public List<Workout> getWorkouts() {
        return workouts;
    }
}
