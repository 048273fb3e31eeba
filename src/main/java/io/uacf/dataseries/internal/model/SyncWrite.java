/*
 * Bundles a waiting write: the address it goes to, the interval it covers, its points, their table
 * form and its sync metadata, all fixed at construction.
 */
package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;

import java.util.List;

/**
 * A write waiting to be sent: the points, their table form and the sync metadata. The points
 * themselves are not serialized; the table carries them.
 */
public class SyncWrite {
    @Expose
    @SerializedName("address")
    private final Address address;

    @Expose
    @SerializedName("interval")
    private final Interval interval;

    /**
     * Transient, so Gson leaves the points out of the JSON; only the data table carries them
     * through serialization.
     */
    private final transient List<DataPoint> dataPoints;

    @Expose
    @SerializedName("data_table")
    private final DataTable dataTable;

    /**
     * Its uuid is the key under which JournalImpl stores the waiting write.
     */
    @Expose
    @SerializedName("sync")
    private final SyncMetadata sync;

    /**
     * The points and table are stored as given, and nothing here checks that the table matches the
     * points.
     */
    public SyncWrite(Address address, Interval interval, List<DataPoint> dataPoints, DataTable dataTable, SyncMetadata sync) {
        this.address = address;
        this.interval = interval;
        this.dataPoints = dataPoints;
        this.dataTable = dataTable;
        this.sync = sync;
    }

    public Address getAddress() {
        return address;
    }

    public Interval getInterval() {
        return interval;
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public DataTable getDataTable() {
        return dataTable;
    }

    public SyncMetadata getSync() {
        return sync;
    }
}
