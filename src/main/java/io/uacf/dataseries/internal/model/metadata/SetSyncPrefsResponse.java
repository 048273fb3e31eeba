/*
 * The items the server returns after a set; getItems gives an empty list when the JSON has none.
 */
package io.uacf.dataseries.internal.model.metadata;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class SetSyncPrefsResponse {
    @SerializedName("items")
    private List<SyncPrefItem> items;

    public List<SyncPrefItem> getItems() {
        return items != null ? items : Collections.<SyncPrefItem>emptyList();
    }
}
