package com.ua.zenvenix.internal.trainingplan.repetition.intensity;

import com.google.gson.annotations.SerializedName;

/**
 * Effort asked for during one repetition of an exercise.
 */
public enum TrainingPlanRepetitionIntensity {
    @SerializedName("walking")
    WALKING("walking"),

    @SerializedName("walking_fast")
    WALKING_FAST("walking_fast"),

    @SerializedName("warm_up")
    WARM_UP("warm_up"),

    @SerializedName("cool_down")
    COOL_DOWN("cool_down"),

    @SerializedName("recovery")
    RECOVERY("recovery"),

    @SerializedName("fast")
    FAST("fast"),

    @SerializedName("very_fast")
    VERY_FAST("very_fast"),

    @SerializedName("easy")
    EASY("easy"),

    @SerializedName("jogging")
    JOGGING("jogging"),

    @SerializedName("maximum")
    MAXIMUM("maximum"),

    @SerializedName("moderate")
    MODERATE("moderate"),

    @SerializedName("tempo")
    TEMPO("tempo");

    private final String value;

    TrainingPlanRepetitionIntensity(String value) {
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
    public static TrainingPlanRepetitionIntensity parse(String value) {
        if (value != null) {
            for (TrainingPlanRepetitionIntensity constant : values()) {
                if (constant.value.equalsIgnoreCase(value)) {
                    return constant;
                }
            }
        }
        return null;
    }
}
