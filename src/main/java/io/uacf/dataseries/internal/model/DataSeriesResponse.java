package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a data series read.
 */
public class DataSeriesResponse {
    @SerializedName("data")
    private ResponseData data;

    public ResponseData getData() {
        return data;
    }
}
