package io.uacf.dataseries.internal.model.metadata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for a user's sync preferences, a page at a time (an empty cursor and a limit of 0 mean
 * from the start, all of them).
 */
public class ListSyncPrefsRequest {
    @Expose
    @SerializedName("user_id")
    private final int userId;

    @Expose
    @SerializedName("cursor")
    private final String cursor;

    @Expose
    @SerializedName("limit")
    private final int limit;

    public ListSyncPrefsRequest(int userId, String cursor, int limit) {
        this.userId = userId;
        this.cursor = cursor;
        this.limit = limit;
    }

    public int getUserId() {
        return userId;
    }

    public String getCursor() {
        return cursor;
    }

    public int getLimit() {
        return limit;
    }
}
