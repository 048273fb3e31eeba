/*
 * Types a generic DataPoint as a foot-strike angle (DataType.FOOT_STRIKE_ANGLE). It exposes the
 * ANGLE field as a float read and written through the inherited getValue.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class FootStrikeAngle extends DataPoint {
    public FootStrikeAngle() {
        super(DataType.FOOT_STRIKE_ANGLE);
    }

    public FootStrikeAngle(DataPoint dataPoint) {
        // The base is populated from the source's start, end and values first, and only afterwards
        // is the source's type checked.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.FOOT_STRIKE_ANGLE, dataPoint.getValues());
        // A mismatch throws IllegalArgumentException, so a point of another type can never be
        // viewed through this class.
        if (DataType.FOOT_STRIKE_ANGLE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.FOOT_STRIKE_ANGLE");
        }
    }

    public FootStrikeAngle(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.FOOT_STRIKE_ANGLE);
    }

    public float getAngle() {
        return getValue(Field.ANGLE).getFloatValue();
    }

    public void setAngle(float angle) {
        getValue(Field.ANGLE).setFloatValue(angle);
    }

}
