package com.ua.zenvenix.internal.trainingplan;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of training plan: a plan repeating fixed sessions, or one the server builds from a goal.
 */
public enum TrainingPlanType {
    @SerializedName("recurring")
    RECURRING("recurring"),

    @SerializedName("dynamic")
    DYNAMIC("dynamic");

    private final String value;

    TrainingPlanType(String value) {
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
    public static TrainingPlanType parse(String value) {
        if (value != null) {
            for (TrainingPlanType constant : values()) {
                if (constant.value.equalsIgnoreCase(value)) {
                    return constant;
                }
            }
        }
        return null;
    }
}
