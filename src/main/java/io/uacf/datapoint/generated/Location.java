/*
 * Types a generic DataPoint as a geographic fix (DataType.LOCATION). Latitude and longitude are
 * stored at double precision through the Float64 accessors, while HORIZONTAL_ACCURACY uses the
 * single-precision float accessors. Each field is read and written independently on the base value
 * map.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Location extends DataPoint {
    public Location() {
        super(DataType.LOCATION);
    }

    public Location(DataPoint dataPoint) {
        // The base is built from the source's start, end and values before the type check, since
        // super has to run first.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.LOCATION, dataPoint.getValues());
        if (DataType.LOCATION != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.LOCATION");
        }
    }

    public Location(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.LOCATION);
    }

    public float getHorizontalAccuracy() {
        return getValue(Field.HORIZONTAL_ACCURACY).getFloatValue();
    }

    /**
     * The Float64 accessor keeps full double precision, unlike the float fields used by the other
     * typed points.
     */
    public double getLatitude() {
        return getValue(Field.LATITUDE).getFloat64Value();
    }

    public double getLongitude() {
        return getValue(Field.LONGITUDE).getFloat64Value();
    }

    /**
     * Accuracy is held as a 32-bit float, so a double passed in by a caller would need an explicit
     * narrowing cast first.
     */
    public void setHorizontalAccuracy(float horizontalAccuracy) {
        getValue(Field.HORIZONTAL_ACCURACY).setFloatValue(horizontalAccuracy);
    }

    public void setLatitude(double latitude) {
        getValue(Field.LATITUDE).setFloat64Value(latitude);
    }

    public void setLongitude(double longitude) {
        getValue(Field.LONGITUDE).setFloat64Value(longitude);
    }

}
