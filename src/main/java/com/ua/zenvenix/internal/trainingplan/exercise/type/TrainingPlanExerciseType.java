package com.ua.zenvenix.internal.trainingplan.exercise.type;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of run a planned exercise is; UNKNOWN stands for a kind this version does not know.
 */
public enum TrainingPlanExerciseType {
    @SerializedName("easy")
    EASY("easy"),

    @SerializedName("easy_strides")
    EASY_STRIDES("easy_strides"),

    @SerializedName("fast_intervals")
    FAST_INTERVALS("fast_intervals"),

    @SerializedName("half_marathon")
    HALF_MARATHON("half_marathon"),

    @SerializedName("interval")
    INTERVAL("interval"),

    @SerializedName("jogging")
    JOGGING("jogging"),

    @SerializedName("jogging_strides")
    JOGGING_STRIDES("jogging_strides"),

    @SerializedName("long_intervals")
    LONG_INTERVALS("long_intervals"),

    @SerializedName("long_run")
    LONG_RUN("long_run"),

    @SerializedName("marathon")
    MARATHON("marathon"),

    @SerializedName("race")
    RACE("race"),

    @SerializedName("tempo")
    TEMPO("tempo"),

    @SerializedName("tempo_intervals")
    TEMPO_INTERVALS("tempo_intervals"),

    @SerializedName("test")
    TEST("test"),

    @SerializedName("walking")
    WALKING("walking"),

    @SerializedName("walking_intervals")
    WALKING_INTERVALS("walking_intervals"),

    @SerializedName("unknown")
    UNKNOWN("unknown");

    private final String value;

    TrainingPlanExerciseType(String value) {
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
    public static TrainingPlanExerciseType parse(String value) {
        if (value != null) {
            for (TrainingPlanExerciseType constant : values()) {
                if (constant.value.equalsIgnoreCase(value)) {
                    return constant;
                }
            }
        }
        return null;
    }
}
