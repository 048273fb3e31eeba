package com.ua.zenvenix.internal.trainingplan.dynamic.enums;

import com.google.gson.annotations.SerializedName;

/**
 * The runner's own estimate of their fitness, used to pace a dynamic plan.
 */
public enum TrainingPlanFitnessLevel {
    @SerializedName("low")
    LOW("low"),

    @SerializedName("medium")
    MEDIUM("medium"),

    @SerializedName("high")
    HIGH("high");

    private final String value;

    TrainingPlanFitnessLevel(String value) {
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
    public static TrainingPlanFitnessLevel parse(String value) {
        if (value != null) {
            for (TrainingPlanFitnessLevel constant : values()) {
                if (constant.value.equalsIgnoreCase(value)) {
                    return constant;
                }
            }
        }
        return null;
    }
}
