/*
 * Holds one instantaneous step count at an offset and sends it through an Android Parcel. Entries
 * sort by offset alone through compareTo, while equals and hashCode use both offset and steps, so
 * two entries can compare as zero yet be unequal. writeToParcel writes offset then steps, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The default implementation of the {@link WorkoutStepsEntry}
 */
public class WorkoutStepsEntryImpl implements WorkoutStepsEntry {

    /**
     * Instantaneous step count
     */
    int steps;

    /**
     * Offset of this entry
     */
    double offset;

    /**
     * Both arguments are unboxed on assignment, so a null offset or steps throws
     * NullPointerException.
     */
    public WorkoutStepsEntryImpl(Double offset, Integer steps) {
        this.offset = offset;
        this.steps = steps;
    }

    @Override
    public int getInstantaneousSteps() {
        return steps;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public int compareTo(WorkoutStepsEntry o) {
        return Double.compare(offset, o.getOffset());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkoutStepsEntryImpl that = (WorkoutStepsEntryImpl) o;
        return Double.compare(that.offset, offset) == 0 &&
                steps == that.steps;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(offset);
        // Folds the 64 offset bits into an int by XORing the high and low halves; for offset 1.0
        // the bits are 0x3FF0000000000000, giving 0x3FF00000.
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + steps;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(offset);
        dest.writeValue(steps);
    }

    public static final Parcelable.Creator<WorkoutStepsEntryImpl> CREATOR
            = new Parcelable.Creator<WorkoutStepsEntryImpl>() {
        @Override
        public WorkoutStepsEntryImpl[] newArray(int size) {
            return new WorkoutStepsEntryImpl[size];
        }

        @Override
        public WorkoutStepsEntryImpl createFromParcel(Parcel source) {
            return new WorkoutStepsEntryImpl(source);
        }
    };

    private WorkoutStepsEntryImpl(Parcel in) {
        // Reads must follow the write order in writeToParcel; swapping them would cast the wrong
        // boxed type and throw ClassCastException.
        offset = (Double) in.readValue(Double.class.getClassLoader());
        steps = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
