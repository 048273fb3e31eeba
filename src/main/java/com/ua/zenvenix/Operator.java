package com.ua.zenvenix;

import com.google.gson.annotations.SerializedName;

/**
 * How a value is compared with a target, e.g. in a goal.
 */
public enum Operator {
    @SerializedName("lt")
    LESS_THAN,
    @SerializedName("lte")
    LESS_THAN_EQUAL,
    @SerializedName("eq")
    EQUAL,
    @SerializedName("gte")
    GREATER_THAN_EQUAL,
    @SerializedName("gt")
    GREATER_THAN;

    /**
     * @return true if the value meets the target by this operator.
     */
    public boolean matches(double value, double target) {
        switch (this) {
            case LESS_THAN:
                return value < target;
            case LESS_THAN_EQUAL:
                return value <= target;
            case EQUAL:
                return value == target;
            case GREATER_THAN_EQUAL:
                return value >= target;
            default:
                return value > target;
        }
    }
}
