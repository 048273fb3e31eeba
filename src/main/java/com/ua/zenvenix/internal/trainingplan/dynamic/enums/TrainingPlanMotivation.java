package com.ua.zenvenix.internal.trainingplan.dynamic.enums;

import com.google.gson.annotations.SerializedName;

/**
 * What the runner wants from a dynamic plan.
 */
public enum TrainingPlanMotivation {
    @SerializedName("go_faster")
    GO_FASTER("go_faster"),

    @SerializedName("go_longer")
    GO_LONGER("go_longer");

    private final String value;

    TrainingPlanMotivation(String value) {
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
    public static TrainingPlanMotivation parse(String value) {
        if (value != null) {
            for (TrainingPlanMotivation constant : values()) {
                if (constant.value.equalsIgnoreCase(value)) {
                    return constant;
                }
            }
        }
        return null;
    }
}
