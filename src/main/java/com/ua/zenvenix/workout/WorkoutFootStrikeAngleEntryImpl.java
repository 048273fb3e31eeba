package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Foot Strike Angle entry containing a offset since the first of the data and a foot strike angle value.
 */

public class WorkoutFootStrikeAngleEntryImpl implements WorkoutFootStrikeAngleEntry {

    protected double offset;
    private int footStrikeAngle;

    /**
     * Create a new Foot Strike Angle Entry.
     *
     * @param offset    the amount of time since the start of the workout.
     * @param footStrikeAngle       the current foot strike angle.
     */
    public WorkoutFootStrikeAngleEntryImpl(double offset, int  footStrikeAngle){
        this.offset = offset;
        this.footStrikeAngle = footStrikeAngle;
    }

    /**
     * Parcel version of the constructor
     * @param in the parcel input.
     */
    public WorkoutFootStrikeAngleEntryImpl(Parcel in) {
        // The reads must follow the order of writeToParcel: a raw double first, then a raw int. No
        // type tags are written, so an order mismatch goes undetected.
        this.offset = in.readDouble();
        this.footStrikeAngle = in.readInt();
    }

    @Override
    public int compareTo(WorkoutFootStrikeAngleEntry that) {
        // Sorting uses only offset, so entries with equal offsets but different angles compare as
        // 0 while equals reports them unequal.
        return Double.compare(this.offset, that.getOffset());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutFootStrikeAngleEntryImpl that = (WorkoutFootStrikeAngleEntryImpl) o;

        // For ints, Integer.compare giving nonzero is the same as plain inequality.
        if (Integer.compare(that.footStrikeAngle, footStrikeAngle) != 0) return false;
        return  Double.compare(that.offset, offset) == 0;
    }

    @Override
    public int getFootStrikeAngle(){
        return footStrikeAngle;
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
       // Folding the high and low 32 bits of the offset keeps the hash consistent with
       // Double.compare in equals. For example, 0.0 and -0.0 hash differently and are also
       // unequal.
       result = (int) (temp ^ (temp >>> 32));
       result = 31 * result + footStrikeAngle;
       return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (double, then int) is the order the Parcel constructor reads. The two
        // must change together.
        dest.writeDouble(offset);
        dest.writeInt(footStrikeAngle);
    }

    public static final Parcelable.Creator<WorkoutFootStrikeAngleEntryImpl> CREATOR = new Parcelable.Creator<WorkoutFootStrikeAngleEntryImpl>() {
        public WorkoutFootStrikeAngleEntryImpl[] newArray(int size) {
            return new WorkoutFootStrikeAngleEntryImpl[size];
        }

        public WorkoutFootStrikeAngleEntryImpl createFromParcel(Parcel source) {
            return new WorkoutFootStrikeAngleEntryImpl(source);
        }
    };
}
