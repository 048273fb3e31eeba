/*
 * Holds one instantaneous stride cadence at an offset, ordered against other cadence entries by
 * offset alone and copied across Android Parcels. equals and hashCode cover both values, so
 * entries with the same offset sort together yet stay unequal when their cadences differ.
 * writeToParcel writes offset then cadence, and CREATOR hands the Parcel to the private
 * constructor, which reads them in that order. The fields are protected, so subclasses and classes
 * in this package can read and set them directly.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class WorkoutStrideCadenceEntryImpl implements WorkoutStrideCadenceEntry{
    /**
     * Instantaneous stride cadence
     */
    protected double cadence;

    /**
     * Offset of this entry
     */
    protected double offset;

    /**
     * Leaves cadence and offset at 0.0 until something assigns them.
     */
    public WorkoutStrideCadenceEntryImpl(){
    }

    /**
     * Unboxing on assignment means a null argument throws NullPointerException.
     */
    public WorkoutStrideCadenceEntryImpl(Double offset, Double cadence) {
        this.offset = offset;
        this.cadence = cadence;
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
    public int compareTo(WorkoutStrideCadenceEntry o) {
        return Double.compare(offset, o.getOffset());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkoutStrideCadenceEntryImpl that = (WorkoutStrideCadenceEntryImpl) o;
        // Both fields use Double.compare, so a NaN equals itself and 0.0 differs from -0.0.
        return Double.compare(that.cadence, cadence) == 0 &&
                Double.compare(that.offset, offset) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both values, so this matches equals.
        return Objects.hash(offset, cadence);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(offset);
        dest.writeValue(cadence);
    }

    public static final Parcelable.Creator<WorkoutStrideCadenceEntryImpl> CREATOR = new Parcelable.Creator<WorkoutStrideCadenceEntryImpl>() {
        @Override
        public WorkoutStrideCadenceEntryImpl[] newArray(int size) {
            return new WorkoutStrideCadenceEntryImpl[size];
        }

        @Override
        public WorkoutStrideCadenceEntryImpl createFromParcel(Parcel source) {
            return new WorkoutStrideCadenceEntryImpl(source);
        }
    };

    private WorkoutStrideCadenceEntryImpl(Parcel in) {
        // Casts assume the Parcel holds two boxed Double values written by writeToParcel in this
        // order.
        offset = (Double) in.readValue(Double.class.getClassLoader());
        cadence = (Double) in.readValue(Double.class.getClassLoader());

    }
}
