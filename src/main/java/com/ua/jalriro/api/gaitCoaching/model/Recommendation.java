package com.ua.jalriro.api.gaitCoaching.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Target range analysis of one metric: the ranges over the workout and how much of it was in
 * range.
 */
public class Recommendation {

    /**
     * One entry per range segment, each read as bottom minimum, bottom maximum and top maximum.
     */
    @SerializedName("values")
    private List<List<Float>> values;

    /**
     * Share of each segment spent in range, 0 to 1; may be missing or shorter than values.
     */
    @SerializedName("percent_in_range_values")
    private List<Float> percentInRangeValues;

    /**
     * Share of the whole workout spent in range, 0 to 1.
     */
    @SerializedName("percent_in_range")
    private float percentInRange;

    @SerializedName("min_value")
    private float minValue;

    @SerializedName("max_value")
    private float maxValue;

    /**
     * Workout duration in seconds.
     */
    @SerializedName("duration")
    private int duration;

    public List<List<Float>> getValues() {
        return values;
    }

    public List<Float> getPercentInRangeValues() {
        return percentInRangeValues;
    }

    public float getPercentInRange() {
        return percentInRange;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public int getDuration() {
        return duration;
    }
}
