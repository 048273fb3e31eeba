/*
 * Pairs a data type id with whether sync is enabled for it; the same immutable item serves in list
 * responses and in set requests and responses.
 */
package io.uacf.dataseries.internal.model.metadata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Whether one data type is synced for the user.
 */
public class SyncPrefItem {
    @Expose
    @SerializedName("data_type_id")
    private final String dataTypeId;

    @Expose
    @SerializedName("enabled")
    private final boolean enabled;

    public SyncPrefItem(String dataTypeId, boolean enabled) {
        this.dataTypeId = dataTypeId;
        this.enabled = enabled;
    }

    public String getDataTypeId() {
        return dataTypeId;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
