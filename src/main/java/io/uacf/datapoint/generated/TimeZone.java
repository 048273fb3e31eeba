/*
 * Types a generic DataPoint as a time-zone marker (DataType.TIME_ZONE). It stores its TZ field as
 * a string, the only string-valued field among these typed points.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class TimeZone extends DataPoint {
    public TimeZone() {
        super(DataType.TIME_ZONE);
    }

    public TimeZone(DataPoint dataPoint) {
        // The source's start, end and values are read before the type check, since the super call
        // must come first.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.TIME_ZONE, dataPoint.getValues());
        if (DataType.TIME_ZONE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.TIME_ZONE");
        }
    }

    public TimeZone(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.TIME_ZONE);
    }

    /**
     * The value is read through the string accessor of the TZ field.
     */
    public String getTz() {
        return getValue(Field.TZ).getStringValue();
    }

    public void setTz(String tz) {
        getValue(Field.TZ).setStringValue(tz);
    }

}
