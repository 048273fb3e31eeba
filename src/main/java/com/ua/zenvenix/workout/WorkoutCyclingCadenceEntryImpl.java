package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Cadence entry containing a offset since the first of the data and a cadence value.
 */

public class WorkoutCyclingCadenceEntryImpl implements WorkoutCyclingCadenceEntry {

    protected double offset;
    protected double cadence;

    /**
     * Create a new CadenceEntry.
     *
     * @param offset    the amount of time since the start of the workout.
     * @param cadence       the current cadence.
     */
    public WorkoutCyclingCadenceEntryImpl(Double offset, Double cadence){
        // Unboxing a null offset or cadence throws NullPointerException here, so both arguments
        // must be non-null.
        this.offset = offset;
        this.cadence = cadence;
    }

    /**
     * Create a new CadenceEntry.
     */
    public WorkoutCyclingCadenceEntryImpl() {
    }

    @Override
    public int compareTo(WorkoutCyclingCadenceEntry that) {
        // Entries sort by offset alone, so two entries at the same offset with different cadences
        // compare as 0 while equals returns false.
        return Double.compare(this.offset, that.getOffset());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutCyclingCadenceEntryImpl that = (WorkoutCyclingCadenceEntryImpl) o;

        // Both fields use Double.compare, so a NaN cadence equals itself and 0.0 differs from
        // -0.0, as the boxed hash in hashCode expects.
        if (Double.compare(that.cadence, this.cadence) != 0) return false;
        return Double.compare(that.offset, this.offset) == 0;
    }

    @Override
    public double getInstantaneousCadence() {
        return cadence;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public int hashCode() {
        return Objects.hash(offset, cadence);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each double and writes a type tag before it; the Parcel constructor
        // must read the same two values in the same order.
        dest.writeValue(offset);
        dest.writeValue(cadence);
    }

    private WorkoutCyclingCadenceEntryImpl(Parcel in) {
        // The cast to Double relies on writeToParcel having written a boxed Double in this
        // position.
        offset =(Double) in.readValue(Double.class.getClassLoader());
        cadence = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<WorkoutCyclingCadenceEntryImpl> CREATOR = new Parcelable.Creator<WorkoutCyclingCadenceEntryImpl>() {
        public WorkoutCyclingCadenceEntryImpl[] newArray(int size) {
            return new WorkoutCyclingCadenceEntryImpl[size];
        }

        public WorkoutCyclingCadenceEntryImpl createFromParcel(Parcel source) {
            return new WorkoutCyclingCadenceEntryImpl(source);
        }
    };
}
