package com.ua.zenvenix.internal.trainingplan.session.status;

import com.google.gson.annotations.SerializedName;

/**
 * State of a planned session.
 */
public enum TrainingPlanSessionStatus {
    @SerializedName("planned")
    PLANNED("planned"),

    @SerializedName("completed")
    COMPLETED("completed"),

    @SerializedName("missed")
    MISSED("missed"),

    @SerializedName("skipped")
    SKIPPED("skipped");

    private final String value;

    TrainingPlanSessionStatus(String value) {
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
    public static TrainingPlanSessionStatus parse(String value) {
        if (value != null) {
            for (TrainingPlanSessionStatus constant : values()) {
                if (constant.value.equalsIgnoreCase(value)) {
                    return constant;
                }
            }
        }
        return null;
    }
}
