/*
 * Holds one torque sample as an offset and a value, both unboxed. Samples order by offset and are
 * equal only when both doubles match. They are copied through a Parcel as two doubles in a fixed
 * order.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sample of the torque, in newton metres, of a workout.
 */
public class WorkoutTorqueEntryImpl implements WorkoutTorqueEntry {

    private final double offset;
    private final double torque;

    /**
     * Both Double arguments are unboxed, so a null for either one throws NullPointerException.
     */
    public WorkoutTorqueEntryImpl(Double offset, Double torque) {
        this.offset = offset;
        this.torque = torque;
    }

    @Override
    public int compareTo(WorkoutTorqueEntry that) {
        // Compares offsets only, so samples at the same offset compare as 0 even when their torque
        // differs.
        return Double.compare(this.offset, that.getOffset());
    }

    @Override
    public double getInstantaneousTorque() {
        return torque;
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
        WorkoutTorqueEntryImpl that = (WorkoutTorqueEntryImpl) obj;
        // With Double.compare, NaN equals NaN and 0.0 differs from -0.0, which keeps equals in
        // line with hashCode's bit patterns.
        return Double.compare(that.offset, offset) == 0 && Double.compare(that.torque, torque) == 0;
    }

    @Override
    public int hashCode() {
        long a = Double.doubleToLongBits(offset);
        long b = Double.doubleToLongBits(torque);
        // Each double's bits are folded to 32 by XOR of their halves and combined as
        // 31*h(offset)+h(torque). For example, offset 0.0 adds nothing.
        return 31 * (int) (a ^ (a >>> 32)) + (int) (b ^ (b >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(offset);
        dest.writeDouble(torque);
    }

    private WorkoutTorqueEntryImpl(Parcel in) {
        // Reads the offset and then the torque, the order writeToParcel uses.
        offset = in.readDouble();
        torque = in.readDouble();
    }

    public static final Parcelable.Creator<WorkoutTorqueEntryImpl> CREATOR = new Parcelable.Creator<WorkoutTorqueEntryImpl>() {
        @Override
        public WorkoutTorqueEntryImpl createFromParcel(Parcel source) {
            return new WorkoutTorqueEntryImpl(source);
        }

        @Override
        public WorkoutTorqueEntryImpl[] newArray(int size) {
            return new WorkoutTorqueEntryImpl[size];
        }
    };
}
