/*
 * Turns a data type and its points into the table form a write sends: one column per field, tagged
 * with the data type id, and one row per point holding its start, its end and the field values as
 * strings in column order. A type with fields a and b and three points yields two columns and
 * three rows of two strings each.
 */
package io.uacf.dataseries.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.dataseries.sdk.util.DataPointConversionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Data points as a table: one column per field of the data type and one row per point, the
 * values as text.
 */
public class DataTable {
    @Expose
    @SerializedName("fields")
    private final List<DataTableField> fields = new ArrayList<>();

    @Expose
    @SerializedName("rows")
    private final List<SyncReadDataTableRow> rows = new ArrayList<>();

    public DataTable(DataType dataType, List<DataPoint> dataPoints) {
        // With no data type the table stays empty; with no points it keeps the columns but has no
        // rows.
        if (dataType == null) {
            return;
        }
        for (Field field : dataType.getFields()) {
            fields.add(new DataTableField(dataType.getId(), field.getId()));
        }
        if (dataPoints == null) {
            return;
        }
        for (DataPoint dataPoint : dataPoints) {
            List<String> values = new ArrayList<>();
            for (Field field : dataType.getFields()) {
                values.add(DataPointConversionUtil.parseStringValueFromDataValue(dataPoint.getValue(field)));
            }
            rows.add(new SyncReadDataTableRow(dataPoint.getStart(), dataPoint.getEnd(), values));
        }
    }

    public List<DataTableField> getFields() {
        return fields;
    }

    public List<SyncReadDataTableRow> getRows() {
        return rows;
    }
}
