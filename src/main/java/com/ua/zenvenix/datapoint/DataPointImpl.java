/*
 * Holds one data point as a time, an optional start time and a map from field id to number, filled
 * through setters and read back as double or long. Values are stored as the Number given, so the
 * getter chosen converts on read, and passing null to a setter removes the field. The point can be
 * copied and sent through a Parcel, where the map is written as a count followed by id and value
 * pairs.
 */
package com.ua.zenvenix.datapoint;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A data point whose values are set field by field.
 */
public class DataPointImpl implements DataPoint {

    private Date datetime;
    private Date startDatetime;
    /**
     * Keyed by field id, so two DataField objects with the same id share one slot.
     */
    private final Map<String, Number> values = new HashMap<>();

    public DataPointImpl() {
    }

    /**
     * Copies the time, span and values of another data point.
     */
    public DataPointImpl(DataPointImpl other) {
        this.datetime = other.datetime;
        this.startDatetime = other.startDatetime;
        // Copies the entries into this point's own map, so later setValue calls on either point do
        // not affect the other; the Date objects themselves are shared.
        this.values.putAll(other.values);
    }

    @Override
    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    @Override
    public Date getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(Date startDatetime) {
        this.startDatetime = startDatetime;
    }

    @Override
    public Double getValueDouble(DataField field) {
        Number value = values.get(field.getId());
        // Converts whatever was stored: a Long 3 set through setValue reads back here as 3.0.
        return value == null ? null : value.doubleValue();
    }

    @Override
    public Long getValueLong(DataField field) {
        Number value = values.get(field.getId());
        // A Double 2.7 stored here reads back as 2, since longValue drops the fraction.
        return value == null ? null : value.longValue();
    }

    public void setValue(DataField field, Double value) {
        put(field, value);
    }

    public void setValue(DataField field, Long value) {
        put(field, value);
    }

    private void put(DataField field, Number value) {
        // Null removes the entry, so an unset field and one set to null both read as null.
        if (value == null) {
            values.remove(field.getId());
        } else {
            values.put(field.getId(), value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(datetime);
        dest.writeValue(startDatetime);
        // The count comes first so the Parcel constructor knows how many id and value pairs to
        // read; the order of writes here must match its reads.
        dest.writeInt(values.size());
        for (Map.Entry<String, Number> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    protected DataPointImpl(Parcel in) {
        datetime = (Date) in.readValue(Date.class.getClassLoader());
        startDatetime = (Date) in.readValue(Date.class.getClassLoader());
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            values.put(in.readString(), (Number) in.readValue(Number.class.getClassLoader()));
        }
    }

    public static final Parcelable.Creator<DataPointImpl> CREATOR = new Parcelable.Creator<DataPointImpl>() {
        @Override
        public DataPointImpl createFromParcel(Parcel source) {
            return new DataPointImpl(source);
        }

        @Override
        public DataPointImpl[] newArray(int size) {
            return new DataPointImpl[size];
        }
    };
}
