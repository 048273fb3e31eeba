package com.ua.zenvenix.internal.trainingplan.dynamic.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Goal of a dynamic plan: a race distance, a custom distance or a custom goal. Race distances
 * carry their length in meters.
 */
public enum TrainingPlanGoalType {
    @SerializedName("distance_5km")
    DISTANCE_5KM("distance_5km", 5000),

    @SerializedName("distance_10km")
    DISTANCE_10KM("distance_10km", 10000),

    @SerializedName("distance_half_marathon")
    DISTANCE_HALF_MARATHON("distance_half_marathon", 21097),

    @SerializedName("distance_marathon")
    DISTANCE_MARATHON("distance_marathon", 42195),

    @SerializedName("distance_custom")
    DISTANCE_CUSTOM("distance_custom", 0),

    @SerializedName("custom")
    CUSTOM("custom", 0);

    private final String value;
    private final int goalTypeDistance;

    TrainingPlanGoalType(String value, int goalTypeDistance) {
        this.value = value;
        this.goalTypeDistance = goalTypeDistance;
    }

    /**
     * @return the value the API uses for this constant.
     */
    public String getValue() {
        return value;
    }

    /**
     * @return the race distance in meters, or 0 for a custom distance or goal.
     */
    public int getGoalTypeDistance() {
        return goalTypeDistance;
    }

    /**
     * @return the constant whose API value is the given one (case ignored), or null.
     */
    public static TrainingPlanGoalType parse(String value) {
        if (value != null) {
            for (TrainingPlanGoalType constant : values()) {
                if (constant.value.equalsIgnoreCase(value)) {
                    return constant;
                }
            }
        }
        return null;
    }
}
