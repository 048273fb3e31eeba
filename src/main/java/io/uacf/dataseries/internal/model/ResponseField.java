package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.SerializedName;

/**
 * A column of a read response.
 */
public class ResponseField {
    @SerializedName("data_type_id")
    public String dataTypeId;

    @SerializedName("id")
    public String id;
}
