/*
 * Carries the address, interval and data table of a write received through sync, as Gson parses
 * them from their JSON keys; nothing here checks that the parts are present, so each getter may
 * return null.
 */
package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.dataseries.internal.SyncReadDataTable;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;

/**
 * The write carried by a sync item: where, when and what.
 */
public class SyncReadWrite {
    @Expose
    @SerializedName("address")
    private Address address;

    @Expose
    @SerializedName("interval")
    private Interval interval;

    @Expose
    @SerializedName("data_table")
    private SyncReadDataTable dataTable;

    public Address getAddress() {
        return address;
    }

    public Interval getInterval() {
        return interval;
    }

    public SyncReadDataTable getDataTable() {
        return dataTable;
    }
}
