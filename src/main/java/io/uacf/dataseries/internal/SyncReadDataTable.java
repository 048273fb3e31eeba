/*
 * Holds the column list and rows of a write received through sync, as Gson fills them from the
 * "fields" and "rows" keys.
 */
package io.uacf.dataseries.internal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.dataseries.internal.model.DataTableField;
import io.uacf.dataseries.internal.model.SyncReadDataTableRow;

/**
 * The data table of a write received through sync.
 */
public class SyncReadDataTable {
    @Expose
    @SerializedName("fields")
    private DataTableField[] fields;

    @Expose
    @SerializedName("rows")
    private SyncReadDataTableRow[] rows;

    /**
     * Null when the JSON carries no "fields" key, since no default is supplied; getRows behaves
     * the same way.
     */
    public DataTableField[] getFields() {
        return fields;
    }

    public SyncReadDataTableRow[] getRows() {
        return rows;
    }
}
