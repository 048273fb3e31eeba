package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A data series write received through sync (the "synced_write" resource).
 */
public class SyncRead {
    @Expose
    @SerializedName("write")
    private SyncReadWrite write;

    @Expose
    @SerializedName("sync")
    private SyncMetadata sync;

    public SyncReadWrite getWrite() {
        return write;
    }

    public SyncMetadata getSync() {
        return sync;
    }
}
