/*
 * One page of sync preferences: the items, never null, and the cursor that a following
 * ListSyncPrefsRequest can pass to continue.
 */
package io.uacf.dataseries.internal.model.metadata;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class ListSyncPrefsResponse {
    @SerializedName("items")
    private List<SyncPrefItem> items;

    @SerializedName("next_cursor")
    private String nextCursor;

    public List<SyncPrefItem> getItems() {
        return items != null ? items : Collections.<SyncPrefItem>emptyList();
    }

    public String getNextCursor() {
        return nextCursor;
    }
}
