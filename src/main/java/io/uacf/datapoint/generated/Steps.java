/*
 * Types a generic DataPoint as a step count (DataType.STEPS). Unlike most sibling types, its STEPS
 * field is stored and read as an int through the integer accessors.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Steps extends DataPoint {
    public Steps() {
        super(DataType.STEPS);
    }

    public Steps(DataPoint dataPoint) {
        // The source's timing and values pass to the base before validation, as super must be the
        // first call.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.STEPS, dataPoint.getValues());
        if (DataType.STEPS != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.STEPS");
        }
    }

    public Steps(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.STEPS);
    }

    /**
     * The int accessors are used here, so fractional counts cannot be represented.
     */
    public int getSteps() {
        return getValue(Field.STEPS).getIntValue();
    }

    public void setSteps(int steps) {
        getValue(Field.STEPS).setIntValue(steps);
    }

}
