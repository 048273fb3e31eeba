/*
 * Declares a time series of metric readings: an array of epoch times and an array of double
 * values, a start and end date with a time zone, and one aggregate value, each with a getter and
 * setter.
 */
package com.velvadex.mmdk;

import com.velvadex.mmdk.internal.actigraphy.AggregateValueImpl;

import java.util.Date;
import java.util.TimeZone;

public interface Metric {

    AggregateValueImpl getAggregateValue();

    Date getEndDateTime();

    long[] getEpochTimes();

    Date getStartDateTime();

    TimeZone getTimeZone();

    double[] getValues();

    void setAggregateValue(AggregateValueImpl value);

    void setEndDateTime(Date endDateTime);

    void setEpochTimes(long[] epochTimes);

    void setStartDateTime(Date startDateTime);

    void setTimeZone(TimeZone timeZone);

    void setValues(double[] values);
}
