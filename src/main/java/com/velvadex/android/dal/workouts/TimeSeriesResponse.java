package com.velvadex.android.dal.workouts;

import java.util.List;

/**
 * The time series of a workout as a retriever found it, with the server's word on why there is
 * none: still being processed (pending) or failed (server error).
 */
public class TimeSeriesResponse {

    private List<TimeSeries> timeSeries;

    private boolean pending;

    private boolean hasServerError;

    public List<TimeSeries> getTimeSeries() {
        return timeSeries;
    }

    public void setTimeSeries(List<TimeSeries> timeSeries) {
        this.timeSeries = timeSeries;
    }

    /**
     * True when the list holds at least one entry.
     */
    public boolean hasTimeSeries() {
        return timeSeries != null && !timeSeries.isEmpty();
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean hasServerError() {
        return hasServerError;
    }

    public void setHasServerError(boolean hasServerError) {
        this.hasServerError = hasServerError;
    }
}
