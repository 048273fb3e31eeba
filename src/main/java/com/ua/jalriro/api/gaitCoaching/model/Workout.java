package com.ua.jalriro.api.gaitCoaching.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One workout of a progress series, with the metric's minimum, maximum and average in it.
 */
public class Workout {

    /**
     * Distance in meters.
     */
    @SerializedName("distance")
    private double distance;

    /**
     * Average pace in seconds per meter.
     */
    @SerializedName("avg_pace")
    private double avgPace;

    @SerializedName("datetime")
    private Date datetime;

    @SerializedName("min")
    private double min;

    @SerializedName("max")
    private double max;

    @SerializedName("avg")
    private double avg;

    public double getDistance() {
        return distance;
    }

    public double getAvgPace() {
        return avgPace;
    }

    public Date getDatetime() {
        return datetime;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getAvg() {
        return avg;
    }
}
