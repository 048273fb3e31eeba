/*
 * Immutable Gson model of a time span whose two fields are serialized as "start" and "end".
 */
package io.uacf.dataseries.sdk.model.dataseries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.userday.sdk.Time;

/**
 * A span of time, from start to end.
 */
public class Interval {
    @Expose
    @SerializedName("start")
    private final Time start;

    @Expose
    @SerializedName("end")
    private final Time end;

    /**
     * Stores both times as given, with no null check and no check that start comes before end.
     */
    public Interval(Time start, Time end) {
        this.start = start;
        this.end = end;
    }

    public Time getStart() {
        return start;
    }

    public Time getEnd() {
        return end;
    }
}
