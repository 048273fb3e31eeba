/*
 * Carries the preference items to set; the list is kept and serialized under the "items" key as
 * given.
 */
package io.uacf.dataseries.internal.model.metadata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SetSyncPrefsRequest {
    @Expose
    @SerializedName("items")
    private final List<SyncPrefItem> items;

    public SetSyncPrefsRequest(List<SyncPrefItem> items) {
        this.items = items;
    }

    public List<SyncPrefItem> getItems() {
        return items;
    }
}
