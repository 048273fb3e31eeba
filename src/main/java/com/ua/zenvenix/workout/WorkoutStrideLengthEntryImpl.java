/*
 * Holds one instantaneous stride length at an offset, sorted by offset through compareTo and
 * packed into Android Parcels for transfer. equals and hashCode both draw on offset and stride
 * length, while compareTo ignores stride length, so ordering and equality can disagree for entries
 * sharing an offset. The Parcel round trip writes offset then stride length and reads them back in
 * the same order through CREATOR and the private constructor.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkoutStrideLengthEntryImpl implements WorkoutStrideLengthEntry {

    private double offset;
    private double strideLength;

    /**
     * Null arguments throw NullPointerException when unboxed into the primitive fields.
     */
    public WorkoutStrideLengthEntryImpl(Double offset, Double strideLength) {
        this.offset = offset;
        this.strideLength = strideLength;
    }

    @Override
    public double getInstantaneousStrideLength() {
        return strideLength;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public int compareTo(WorkoutStrideLengthEntry o) {
        return Double.compare(offset, o.getOffset());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkoutStrideLengthEntryImpl that = (WorkoutStrideLengthEntryImpl) o;
        return Double.compare(that.offset, offset) == 0 &&
                Double.compare(that.strideLength, strideLength) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(offset);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(strideLength);
        // Combines the two folded halves with the multiplier 31; int overflow wraps silently,
        // which hashing tolerates. For offset 0.0 the first term is 0, so the result is just the
        // folded stride length bits.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(offset);
        dest.writeValue(strideLength);
    }

    /**
     * The creator for the parcel
     */
    public static final Parcelable.Creator<WorkoutStrideLengthEntryImpl> CREATOR = new Parcelable.Creator<WorkoutStrideLengthEntryImpl>() {
        @Override
        public WorkoutStrideLengthEntryImpl[] newArray(int size) {
            return new WorkoutStrideLengthEntryImpl[size];
        }

        @Override
        public WorkoutStrideLengthEntryImpl createFromParcel(Parcel source) {
            return new WorkoutStrideLengthEntryImpl(source);
        }
    };

    /**
     * Constructor used for creating an object from a parcel
     */
    private WorkoutStrideLengthEntryImpl(Parcel in) {
        offset = (Double) in.readValue(Double.class.getClassLoader());
        strideLength = (Double) in.readValue(Double.class.getClassLoader());
    }
}
