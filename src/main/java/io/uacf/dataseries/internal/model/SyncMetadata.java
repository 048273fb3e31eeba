package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Identifies one write for sync: its id and the version of the series it was made against.
 */
public class SyncMetadata {
    @Expose
    @SerializedName("uuid")
    private final String uuid;

    @Expose
    @SerializedName("version")
    private final int version;

    public SyncMetadata(String uuid, int version) {
        this.uuid = uuid;
        this.version = version;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersion() {
        return version;
    }
}
