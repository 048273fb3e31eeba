/*
 * Types a generic DataPoint as a speed reading (DataType.SPEED). It reads and writes the single
 * float SPEED field via the inherited getValue lookup.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Speed extends DataPoint {
    public Speed() {
        super(DataType.SPEED);
    }

    public Speed(DataPoint dataPoint) {
        // The source's start, end and values are taken before its type is checked, because super
        // must come first.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SPEED, dataPoint.getValues());
        // A point of any other type triggers IllegalArgumentException at this step.
        if (DataType.SPEED != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.SPEED");
        }
    }

    public Speed(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.SPEED);
    }

    public float getSpeed() {
        return getValue(Field.SPEED).getFloatValue();
    }

    public void setSpeed(float speed) {
        getValue(Field.SPEED).setFloatValue(speed);
    }

}
