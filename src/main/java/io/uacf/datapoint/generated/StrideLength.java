/*
 * Types a generic DataPoint as stride length (DataType.STRIDE_LENGTH). It holds one float LENGTH
 * field, accessed through the inherited getValue.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class StrideLength extends DataPoint {
    public StrideLength() {
        super(DataType.STRIDE_LENGTH);
    }

    public StrideLength(DataPoint dataPoint) {
        // Because super must run first, the source's start, end and values are read before its
        // type is checked.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.STRIDE_LENGTH, dataPoint.getValues());
        if (DataType.STRIDE_LENGTH != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.STRIDE_LENGTH");
        }
    }

    /**
     * Both bounds are converted with Time.fromDate, and a point built this way starts without a
     * LENGTH value set here.
     */
    public StrideLength(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.STRIDE_LENGTH);
    }

    public float getLength() {
        return getValue(Field.LENGTH).getFloatValue();
    }

    public void setLength(float length) {
        getValue(Field.LENGTH).setFloatValue(length);
    }

}
