/*
 * Types a generic DataPoint as stride cadence (DataType.STRIDE_CADENCE). It exposes the CADENCE
 * field as a float read and written through the base getValue lookup.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class StrideCadence extends DataPoint {
    public StrideCadence() {
        super(DataType.STRIDE_CADENCE);
    }

    public StrideCadence(DataPoint dataPoint) {
        // The base state is built from the source's start, end and values before that source's
        // type is verified.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.STRIDE_CADENCE, dataPoint.getValues());
        // Only a point whose type is STRIDE_CADENCE passes this check; any other type throws
        // IllegalArgumentException.
        if (DataType.STRIDE_CADENCE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.STRIDE_CADENCE");
        }
    }

    public StrideCadence(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.STRIDE_CADENCE);
    }

    public float getCadence() {
        return getValue(Field.CADENCE).getFloatValue();
    }

    public void setCadence(float cadence) {
        getValue(Field.CADENCE).setFloatValue(cadence);
    }

}
