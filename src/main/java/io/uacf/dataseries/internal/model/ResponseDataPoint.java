package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.SerializedName;

import io.uacf.userday.sdk.Time;

import java.util.List;

/**
 * A row of a read response: a point's span and its values as text.
 */
public class ResponseDataPoint {
    @SerializedName("start")
    private Time start;

    @SerializedName("end")
    private Time end;

    @SerializedName("values")
    private List<String> values;

    public Time getStart() {
        return start;
    }

    public Time getEnd() {
        return end;
    }

    public List<String> getValues() {
        return values;
    }
}
