package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One column of a data table: a field of the data type.
 */
public class DataTableField {
    @Expose
    @SerializedName("data_type_id")
    public String dataTypeId;

    @Expose
    @SerializedName("id")
    public String id;

    public DataTableField(String dataTypeId, String id) {
        this.dataTypeId = dataTypeId;
        this.id = id;
    }
}
