package com.ua.zenvenix.internal.trainingplan.recurring.frequency;

import com.google.gson.annotations.SerializedName;

/**
 * How often a recurring plan repeats its session.
 */
public enum TrainingPlanRepetitionFrequency {
    @SerializedName("once")
    ONCE("once"),

    @SerializedName("weekly")
    WEEKLY("weekly"),

    @SerializedName("bi_weekly")
    BI_WEEKLY("bi_weekly");

    private final String value;

    TrainingPlanRepetitionFrequency(String value) {
        this.value = value;
    }

    /**
     * @return the value the API uses for this constant.
     */
    public String getValue() {
        return value;
    }

    /**
     * @return the constant whose API value is the given one (case ignored), or null.
     */
    public static TrainingPlanRepetitionFrequency parse(String value) {
        if (value != null) {
            for (TrainingPlanRepetitionFrequency constant : values()) {
                if (constant.value.equalsIgnoreCase(value)) {
                    return constant;
                }
            }
        }
        return null;
    }
}
