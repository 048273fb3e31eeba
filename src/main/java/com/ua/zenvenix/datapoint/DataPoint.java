package com.ua.zenvenix.datapoint;

import android.os.Parcelable;

import java.util.Date;

/**
 * The values of the fields of one data type at a time, or over a span.
 */
public interface DataPoint extends Parcelable {

    /**
     * @return when the values were taken, or the end of their span.
     */
    Date getDatetime();

    /**
     * @return the start of the span of the values, or null for a single time.
     */
    Date getStartDatetime();

    Double getValueDouble(DataField field);

    Long getValueLong(DataField field);
}
