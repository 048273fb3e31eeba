/*
 * Wraps a generic DataPoint as a distance reading whose type is fixed to DataType.DISTANCE. It
 * reads and writes the DISTANCE field as a float through the base getValue lookup.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Distance extends DataPoint {
    public Distance() {
        super(DataType.DISTANCE);
    }

    public Distance(DataPoint dataPoint) {
        // Java requires super to run first, so the source's start, end and values are read before
        // its type is checked; a null argument fails here with NullPointerException.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.DISTANCE, dataPoint.getValues());
        // A point of any other type is rejected only after the base state has been built from it.
        if (DataType.DISTANCE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.DISTANCE");
        }
    }

    public Distance(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.DISTANCE);
    }

    public float getDistance() {
        return getValue(Field.DISTANCE).getFloatValue();
    }

    public void setDistance(float distance) {
        getValue(Field.DISTANCE).setFloatValue(distance);
    }

}
