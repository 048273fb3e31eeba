package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.userday.sdk.Time;

import java.util.List;

/**
 * One row of a data table: a point's span and its field values as text, in column order.
 */
public class SyncReadDataTableRow {
    @Expose
    @SerializedName("start")
    public Time start;

    @Expose
    @SerializedName("end")
    public Time end;

    @Expose
    @SerializedName("values")
    public List<String> values;

    public SyncReadDataTableRow(Time start, Time end, List<String> values) {
        this.start = start;
        this.end = end;
        this.values = values;
    }
}
