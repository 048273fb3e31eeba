package com.ua.zenvenix.internal.trainingplan;

import com.google.gson.annotations.SerializedName;

/**
 * Days of the week, in the order Monday to Sunday (callers index them by ordinal in that order).
 */
public enum WeekDay {
    @SerializedName("monday")
    MONDAY("monday"),

    @SerializedName("tuesday")
    TUESDAY("tuesday"),

    @SerializedName("wednesday")
    WEDNESDAY("wednesday"),

    @SerializedName("thursday")
    THURSDAY("thursday"),

    @SerializedName("friday")
    FRIDAY("friday"),

    @SerializedName("saturday")
    SATURDAY("saturday"),

    @SerializedName("sunday")
    SUNDAY("sunday");

    private final String value;

    WeekDay(String value) {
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
    public static WeekDay parse(String value) {
        if (value != null) {
            for (WeekDay constant : values()) {
                if (constant.value.equalsIgnoreCase(value)) {
                    return constant;
                }
            }
        }
        return null;
    }
}
