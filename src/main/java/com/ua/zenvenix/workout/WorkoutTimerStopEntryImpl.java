/*
 * Records a timer stop: the offset at which it happened and a stopped-time value, ordered by
 * offset and written to Android Parcels as a Parcelable. compareTo looks only at offset, whereas
 * equals and hashCode include stopped time as well. writeToParcel stores offset then stopped time,
 * and the private Parcel constructor reached through CREATOR restores them in that order, so
 * changing one side requires changing the other.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkoutTimerStopEntryImpl implements WorkoutTimerStopEntry {

    private double offset;
    private double stoppedTime;

    /**
     * Both boxed arguments must be non-null; unboxing a null throws NullPointerException.
     */
    public WorkoutTimerStopEntryImpl(Double offset, Double stoppedTime) {
        this.offset = offset;
        this.stoppedTime = stoppedTime;
    }

    @Override
    public double getStoppedTime() {
        return stoppedTime;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public int compareTo(WorkoutTimerStopEntry o) {
        return Double.compare(offset, o.getOffset());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkoutTimerStopEntryImpl that = (WorkoutTimerStopEntryImpl) o;
        // Double.compare rather than == makes NaN stopped times equal to each other, keeping
        // equals consistent with the bit-based hashCode.
        return Double.compare(that.offset, offset) == 0 &&
                Double.compare(that.stoppedTime, stoppedTime) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(offset);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(stoppedTime);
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
        dest.writeValue(stoppedTime);
    }

    /**
     * The creator for the parcel
     */
    public static final Parcelable.Creator<WorkoutTimerStopEntryImpl> CREATOR = new Parcelable.Creator<WorkoutTimerStopEntryImpl>() {
        @Override
        public WorkoutTimerStopEntryImpl[] newArray(int size) {
            return new WorkoutTimerStopEntryImpl[size];
        }

        @Override
        public WorkoutTimerStopEntryImpl createFromParcel(Parcel source) {
            return new WorkoutTimerStopEntryImpl(source);
        }
    };

    /**
     * Constructor used for creating an object from a parcel
     */
    private WorkoutTimerStopEntryImpl(Parcel in) {
        offset = (Double) in.readValue(Double.class.getClassLoader());
        // A Parcel not produced by writeToParcel can fail here with ClassCastException when the
        // stored value is not a Double.
        stoppedTime = (Double) in.readValue(Double.class.getClassLoader());
    }
}
