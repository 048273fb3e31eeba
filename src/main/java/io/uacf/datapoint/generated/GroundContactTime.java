/*
 * Types a generic DataPoint as ground contact time (DataType.GROUND_CONTACT_TIME). It keeps one
 * float TIME field, and that field is separate from the point's start and end.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class GroundContactTime extends DataPoint {
    public GroundContactTime() {
        super(DataType.GROUND_CONTACT_TIME);
    }

    public GroundContactTime(DataPoint dataPoint) {
        // The source's start, end and values are consumed before its type is validated, because
        // super must be the first statement.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.GROUND_CONTACT_TIME, dataPoint.getValues());
        if (DataType.GROUND_CONTACT_TIME != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.GROUND_CONTACT_TIME");
        }
    }

    public GroundContactTime(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.GROUND_CONTACT_TIME);
    }

    /**
     * This reads the TIME field value, not the span between the point's start and end.
     */
    public float getTime() {
        return getValue(Field.TIME).getFloatValue();
    }

    public void setTime(float time) {
        getValue(Field.TIME).setFloatValue(time);
    }

}
