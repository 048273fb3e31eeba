/*
 * Converts dataseries payloads into DataPoint lists and maps single values between DataValue and
 * string form. Sync records are unpacked through their write's address and data table, and each
 * row becomes a DataPoint of the address's data type. Server responses take their data type from
 * the first field. Strings are parsed against each field's type, and unparsable or missing values
 * become empty DataValues rather than errors.
 */
package io.uacf.dataseries.sdk.util;

import com.fennora.core.util.CollectionUtils;
import com.fennora.core.util.Ln;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.DataValue;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.dataseries.internal.SyncReadDataTable;
import io.uacf.dataseries.internal.model.DataSeriesResponse;
import io.uacf.dataseries.internal.model.DataTableField;
import io.uacf.dataseries.internal.model.ResponseData;
import io.uacf.dataseries.internal.model.ResponseDataPoint;
import io.uacf.dataseries.internal.model.ResponseField;
import io.uacf.dataseries.internal.model.SyncRead;
import io.uacf.dataseries.internal.model.SyncReadDataTableRow;
import io.uacf.dataseries.internal.model.SyncReadWrite;
import io.uacf.dataseries.sdk.model.dataseries.Address;

import java.util.ArrayList;
import java.util.List;

public class DataPointConversionUtil {

    public static List<DataPoint> convertToDataPointFromSync(SyncRead syncRead) {
        // Returns null rather than an empty list when the record, its fields, its rows or its data
        // type ID is missing.
        if (syncRead == null)
            return null;

        DataTableField[] fields = getFields(syncRead);
        SyncReadDataTableRow[] rows = getRows(syncRead);
        String dataTypeName = getDataTypeId(syncRead);
        if (fields == null || rows == null || dataTypeName == null)
            return null;

        DataType dataType = DataType.get(dataTypeName);
        List<DataPoint> result = new ArrayList<>();

        for (SyncReadDataTableRow row : rows) {
            DataPoint dataPoint = parseTableRow(row, fields, dataType);
            // A row with more values than fields yields null and ends the loop, so only the points
            // parsed before it are returned; with rows A, B (too long) and C, the result holds
            // only A.
            if (dataPoint == null)
                return result;
            result.add(dataPoint);
        }

        return result;
    }

    /**
     * Each of these getters walks from write to address or data table and returns null at the
     * first missing link.
     */
    private static String getDataTypeId(SyncRead syncRead) {
        SyncReadWrite write = syncRead.getWrite();
        if (write != null) {
            Address address = write.getAddress();
            if (address != null)
                return address.getDataTypeId();
        }
        return null;
    }

    public static DataTableField[] getFields(SyncRead syncRead) {
        SyncReadWrite write = syncRead.getWrite();
        if (write != null) {
            SyncReadDataTable dataTable = write.getDataTable();
            if (dataTable != null)
                return dataTable.getFields();
        }
        return null;
    }

    public static SyncReadDataTableRow[] getRows(SyncRead syncRead) {
        SyncReadWrite write = syncRead.getWrite();
        if (write != null) {
            SyncReadDataTable dataTable = write.getDataTable();
            if (dataTable != null)
                return dataTable.getRows();
        }
        return null;
    }

    public static DataValue parseDataValueFromStringValue(String value, Field field) {
        // The field is always set, so even the empty fallback below records which field it belongs
        // to.
        DataValue.Builder builder = new DataValue.Builder().setField(field);

        if (value != null) {
            try {
                // Field types not listed here fall through to the empty value.
                // Boolean.parseBoolean accepts only "true" in any case, so "yes" or "1" gives
                // false rather than an error.
                switch (field.getType()) {
                    case STRING:
                        return builder.setStringValue(value).build();
                    case INT32:
                        return builder.setIntValue(Integer.parseInt(value)).build();
                    case FLOAT32:
                        return builder.setFloatValue(Float.parseFloat(value)).build();
                    case FLOAT64:
                        return builder.setFloat64Value(Double.parseDouble(value)).build();
                    case BOOL:
                        return builder.setBooleanValue(Boolean.parseBoolean(value)).build();
                }
            } catch (NumberFormatException e) {
                // A value such as "3.5" for an INT32 field fails Integer.parseInt, is logged here
                // and yields an empty value.
                Ln.e(e);
            }
        }

        // default to return an empty value
        return builder.build();
    }

    public static List<DataValue> parseDataValues(List<String> values, DataType dataType) {
        // Values pair with fields by position; with 3 fields and 2 values the result holds 2
        // DataValues, and values beyond the field count are ignored.
        List<DataValue> dataValues = new ArrayList<>();
        // limit parsing to the length of the min size
        for (int i=0; i < dataType.getFields().length && i < values.size(); i++) {
            dataValues.add(parseDataValueFromStringValue(values.get(i), dataType.getFields()[i]));
        }
        return dataValues;
    }

    public static List<DataPoint> parseResponse(DataSeriesResponse response) {
        List<DataPoint> dataPoints = new ArrayList<>();
        // A null response or null data gives an empty list.
        if (response != null && response.getData() != null) {
            ResponseData responseData = response.getData();

            List<ResponseField> fields = responseData.getFields();
            List<ResponseDataPoint> rawDataPoints = responseData.getRows();

            DataType dataType = null;
            if (fields != null && !fields.isEmpty()) {
                // Only the first field's data type ID is read, and that type applies to every row.
                dataType = DataType.get(fields.get(0).dataTypeId);
            }
            // No fields, or an ID for which DataType.get returns null, leaves dataType null, so no
            // rows are parsed.
            if (dataType == null)
                return dataPoints;

            for (ResponseDataPoint rawDataPoint : rawDataPoints) {
                dataPoints.add(new DataPoint(
                        rawDataPoint.getStart(),
                        rawDataPoint.getEnd(),
                        dataType,
                        parseDataValues(rawDataPoint.getValues(), dataType)

                ));
            }
        }
        return dataPoints;
    }

    public static String parseStringValueFromDataValue(DataValue value) {
        // Inverse of parseDataValueFromStringValue: numbers and booleans go through
        // String.valueOf, so a FLOAT32 of 2 comes back as "2.0".
        if (value != null &&
            value.getFieldType() != null) {
            switch (value.getFieldType()) {
                case STRING:
                    return value.getStringValue();
                case INT32:
                    return String.valueOf(value.getIntValue());
                case FLOAT32:
                    return String.valueOf(value.getFloatValue());
                case FLOAT64:
                    return String.valueOf(value.getFloat64Value());
                case BOOL:
                    return String.valueOf(value.getBooleanValue());
            }
        }

        // Default to return an empty string
        return "";
    }

    public static DataPoint parseTableRow(SyncReadDataTableRow row, DataTableField[] fields, DataType dataType) {
        int fieldsLength = fields.length;
        int rowLength = CollectionUtils.size(row.values);

        // A row longer than the fields array is rejected with null (for example 4 fields and 5
        // values); a shorter row is accepted.
        if (rowLength > fieldsLength) {
            Ln.e("Row size (%d) is greater than the length of fields (%d)", rowLength, fieldsLength);
            return null;
        }
        // A row with no values still produces a point covering its start and end, built without
        // values.
        if (rowLength == 0) {
            // Empty row
            return new DataPoint(row.start, row.end, dataType);
        }

        // Values are matched against dataType's fields rather than the fields array checked above,
        // so the result is cut to the shorter of the row and dataType's field count.
        return new DataPoint(row.start, row.end, dataType, parseDataValues(row.values, dataType));
    }
}
