/*
 * Wraps a generic DataPoint as an elevation reading of type DataType.ELEVATION. The reading holds
 * two float fields, ELEVATION and VERTICAL_ACCURACY, and each has its own getter and setter on the
 * base value map.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Elevation extends DataPoint {
    public Elevation() {
        super(DataType.ELEVATION);
    }

    public Elevation(DataPoint dataPoint) {
        // The source's timing and values feed the base constructor before the type check runs,
        // because super must come first.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.ELEVATION, dataPoint.getValues());
        if (DataType.ELEVATION != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.ELEVATION");
        }
    }

    public Elevation(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.ELEVATION);
    }

    public float getElevation() {
        return getValue(Field.ELEVATION).getFloatValue();
    }

    /**
     * The accuracy is stored beside the elevation in the same point and is written separately
     * through setVerticalAccuracy.
     */
    public float getVerticalAccuracy() {
        return getValue(Field.VERTICAL_ACCURACY).getFloatValue();
    }

    public void setElevation(float elevation) {
        getValue(Field.ELEVATION).setFloatValue(elevation);
    }

    public void setVerticalAccuracy(float verticalAccuracy) {
        getValue(Field.VERTICAL_ACCURACY).setFloatValue(verticalAccuracy);
    }

}
