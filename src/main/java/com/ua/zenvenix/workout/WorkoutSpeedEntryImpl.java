/*
 * Holds one speed sample as an offset and a value, both unboxed. Samples order by offset and are
 * equal only when both doubles match. They are copied through a Parcel as two doubles.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sample of the speed, in metres per second, of a workout.
 */
public class WorkoutSpeedEntryImpl implements WorkoutSpeedEntry {

    private final double offset;
    private final double speed;

    /**
     * A null for either Double argument throws NullPointerException when it is unboxed.
     */
    public WorkoutSpeedEntryImpl(Double offset, Double speed) {
        this.offset = offset;
        this.speed = speed;
    }

    @Override
    public int compareTo(WorkoutSpeedEntry that) {
        // Only offsets are compared, so two samples at one offset with different speeds compare as
        // 0 yet are not equal.
        return Double.compare(this.offset, that.getOffset());
    }

    @Override
    public double getInstantaneousSpeed() {
        return speed;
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
        WorkoutSpeedEntryImpl that = (WorkoutSpeedEntryImpl) obj;
        // Double.compare makes NaN equal to itself and keeps 0.0 apart from -0.0, the same rule
        // doubleToLongBits follows in hashCode.
        return Double.compare(that.offset, offset) == 0 && Double.compare(that.speed, speed) == 0;
    }

    @Override
    public int hashCode() {
        long a = Double.doubleToLongBits(offset);
        long b = Double.doubleToLongBits(speed);
        // Each double folds its high and low 32 bits by XOR, giving 31*h(offset)+h(speed). For
        // example, an offset of 0.0 contributes 0.
        return 31 * (int) (a ^ (a >>> 32)) + (int) (b ^ (b >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(offset);
        dest.writeDouble(speed);
    }

    private WorkoutSpeedEntryImpl(Parcel in) {
        // The offset comes first and then the speed, matching writeToParcel.
        offset = in.readDouble();
        speed = in.readDouble();
    }

    public static final Parcelable.Creator<WorkoutSpeedEntryImpl> CREATOR = new Parcelable.Creator<WorkoutSpeedEntryImpl>() {
        @Override
        public WorkoutSpeedEntryImpl createFromParcel(Parcel source) {
            return new WorkoutSpeedEntryImpl(source);
        }

        @Override
        public WorkoutSpeedEntryImpl[] newArray(int size) {
            return new WorkoutSpeedEntryImpl[size];
        }
    };
}
