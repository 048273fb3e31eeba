/*
 * Holds one power sample as an offset and a value, both unboxed. Samples sort by offset and are
 * equal when both doubles match. They are copied through a Parcel as two doubles in a fixed order.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sample of the power, in watts, of a workout.
 */
public class WorkoutPowerEntryImpl implements WorkoutPowerEntry {

    private final double offset;
    private final double power;

    /**
     * Both Double arguments are unboxed here, so a null for either one throws
     * NullPointerException.
     */
    public WorkoutPowerEntryImpl(Double offset, Double power) {
        this.offset = offset;
        this.power = power;
    }

    @Override
    public int compareTo(WorkoutPowerEntry that) {
        // Sorts by offset only. Equal offsets compare as 0 even when the power differs, so equals
        // is the stricter test.
        return Double.compare(this.offset, that.getOffset());
    }

    @Override
    public double getInstantaneousPower() {
        return power;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WorkoutPowerEntryImpl that = (WorkoutPowerEntryImpl) obj;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the bit patterns that hashCode uses.
        return Double.compare(that.offset, offset) == 0 && Double.compare(that.power, power) == 0;
    }

    @Override
    public int hashCode() {
        long a = Double.doubleToLongBits(offset);
        long b = Double.doubleToLongBits(power);
        // Each double's 64 bits are folded to 32 by XOR of their halves, then combined as
        // 31*h(offset)+h(power). For example, offset 0.0 folds to 0, so the hash is just that of
        // the power.
        return 31 * (int) (a ^ (a >>> 32)) + (int) (b ^ (b >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(offset);
        dest.writeDouble(power);
    }

    private WorkoutPowerEntryImpl(Parcel in) {
        // Must read the offset and then the power, the order in which writeToParcel writes them.
        offset = in.readDouble();
        power = in.readDouble();
    }

    public static final Parcelable.Creator<WorkoutPowerEntryImpl> CREATOR = new Parcelable.Creator<WorkoutPowerEntryImpl>() {
        @Override
        public WorkoutPowerEntryImpl createFromParcel(Parcel source) {
            return new WorkoutPowerEntryImpl(source);
        }

        @Override
        public WorkoutPowerEntryImpl[] newArray(int size) {
            return new WorkoutPowerEntryImpl[size];
        }
    };
}
