/*
 * Types a generic DataPoint as energy expended (DataType.ENERGY_EXPENDED). Its single float field
 * is accessed through the base getValue lookup, and it can be built empty, from a Date range or
 * from an existing point.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class EnergyExpended extends DataPoint {
    public EnergyExpended() {
        super(DataType.ENERGY_EXPENDED);
    }

    public EnergyExpended(DataPoint dataPoint) {
        // Start, end and values come from the source point before its type is verified, since the
        // super call must lead.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.ENERGY_EXPENDED, dataPoint.getValues());
        if (DataType.ENERGY_EXPENDED != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.ENERGY_EXPENDED");
        }
    }

    /**
     * Both Dates are converted with Time.fromDate before being handed to the base, which keeps its
     * timing as Time values.
     */
    public EnergyExpended(Date start, Date end) {
        super(Time.fromDate(start), Time.fromDate(end), DataType.ENERGY_EXPENDED);
    }

    public float getEnergyExpended() {
        return getValue(Field.ENERGY_EXPENDED).getFloatValue();
    }

    public void setEnergyExpended(float energyExpended) {
        getValue(Field.ENERGY_EXPENDED).setFloatValue(energyExpended);
    }

}
