package com.ua.zenvenix.internal;

import com.google.gson.annotations.SerializedName;

/**
 * Length of a repeating period, written as the API's ISO 8601 duration.
 */
public enum Period {
    @SerializedName("P1D") ONE_DAY("P1D"),
    @SerializedName("P1W") ONE_WEEK("P1W"),
    @SerializedName("P1M") ONE_MONTH("P1M"),
    @SerializedName("P1Y") ONE_YEAR("P1Y");

    private final String value;

    Period(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
