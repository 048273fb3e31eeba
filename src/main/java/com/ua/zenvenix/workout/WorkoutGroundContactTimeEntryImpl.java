package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ground Contact Time entry containing a offset since the first of the data and a ground contact time value.
 */

public class WorkoutGroundContactTimeEntryImpl implements WorkoutGroundContactTimeEntry {

    protected double offset;
    protected int groundContactTime;

    /**
     * Create a new Ground Contact Time Entry.
     *
     * @param offset    the amount of time since the start of the workout.
     * @param groundContactTime       the current ground contact time.
     */
    public WorkoutGroundContactTimeEntryImpl(double offset, int  groundContactTime){
        this.offset = offset;
        this.groundContactTime = groundContactTime;
    }

    /**
     * Parcel version of the constructor
     * @param in the parcel input.
     */
    public WorkoutGroundContactTimeEntryImpl(Parcel in) {
        // Reads a raw double then a raw int, the same order writeToParcel writes them. Nothing
        // checks type, so a mismatch silently misreads.
        this.offset = in.readDouble();
        this.groundContactTime = in.readInt();
    }

    @Override
    public int compareTo(WorkoutGroundContactTimeEntry that) {
        // Ordering uses offset alone, so entries sharing an offset compare as 0 even when their
        // contact times differ and equals is false.
        return Double.compare(this.offset, that.getOffset());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutGroundContactTimeEntryImpl that = (WorkoutGroundContactTimeEntryImpl) o;

        if (Integer.compare(that.groundContactTime, groundContactTime) != 0) return false;
        return  Double.compare(that.offset, offset) == 0;
    }

    @Override
    public int getGroundContactTime(){
        return groundContactTime;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public int hashCode() {
       int result;
       long temp;
       temp = Double.doubleToLongBits(offset);
       // Folding the 64 offset bits into 32 keeps the hash in step with the bitwise Double.compare
       // used in equals.
       result = (int) (temp ^ (temp >>> 32));
       result = 31 * result + groundContactTime;
       return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor: offset as a double, then ground contact
        // time as an int.
        dest.writeDouble(offset);
        dest.writeInt(groundContactTime);
    }

    public static final Parcelable.Creator<WorkoutGroundContactTimeEntryImpl> CREATOR = new Parcelable.Creator<WorkoutGroundContactTimeEntryImpl>() {
        public WorkoutGroundContactTimeEntryImpl[] newArray(int size) {
            return new WorkoutGroundContactTimeEntryImpl[size];
        }

        public WorkoutGroundContactTimeEntryImpl createFromParcel(Parcel source) {
            return new WorkoutGroundContactTimeEntryImpl(source);
        }
    };
}
