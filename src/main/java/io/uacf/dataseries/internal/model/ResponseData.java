/*
 * Holds the columns and rows of a read response as Gson parses them from JSON.
 */
package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The table of a read response.
 */
public class ResponseData {
    @SerializedName("fields")
    private List<ResponseField> fields;

    @SerializedName("rows")
    private List<ResponseDataPoint> rows;

    public List<ResponseField> getFields() {
        return fields;
    }

    /**
     * Never null: a response without rows gives an empty list, while getFields may return null.
     */
    public List<ResponseDataPoint> getRows() {
        return rows != null ? rows : Collections.<ResponseDataPoint>emptyList();
    }
}
