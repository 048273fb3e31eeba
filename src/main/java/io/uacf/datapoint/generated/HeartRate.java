/*
 * Types a generic DataPoint as a heart-rate reading (DataType.HEART_RATE). It accesses the
 * HEART_RATE field as a float and offers the same three construction paths as the other typed
 * wrappers.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class HeartRate extends DataPoint {
    public HeartRate() {
        super(DataType.HEART_RATE);
    }

    public HeartRate(DataPoint dataPoint) {
        // The source's timing and values are read here, so a null source throws
        // NullPointerException before the type check below.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.HEART_RATE, dataPoint.getValues());
        if (DataType.HEART_RATE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.HEART_RATE");
        }
    }

    /**
     * The Date bounds go through Time.fromDate, so callers holding java.util.Date need no
     * conversion of their own.
     */
    public HeartRate(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.HEART_RATE);
    }

    public float getHeartRate() {
        return getValue(Field.HEART_RATE).getFloatValue();
    }

    public void setHeartRate(float heartRate) {
        getValue(Field.HEART_RATE).setFloatValue(heartRate);
    }

}
