/*
 * Holds one position sample: a time offset plus a latitude, longitude and elevation, each of which
 * may be null. Samples sort by offset alone. They cross process boundaries through a Parcel, and
 * writeToParcel and the private constructor must keep the same field order.
 */
package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sample of the position of a workout.
 */
public class WorkoutPositionEntryImpl implements WorkoutPositionEntry {

    /**
     * Stored unboxed, so a null offset passed to the constructor throws NullPointerException when
     * it is unboxed.
     */
    private final double offset;
    private final Double latitude;
    private final Double longitude;
    private final Double elevation;

    public WorkoutPositionEntryImpl(Double offset, Double latitude, Double longitude, Double elevation) {
        this.offset = offset;
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
    }

    @Override
    public int compareTo(WorkoutPositionEntry that) {
        // Orders samples by offset only, so two samples at the same offset compare as 0 whatever
        // their coordinates.
        return Double.compare(this.offset, that.getOffset());
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public Double getElevation() {
        return elevation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(offset);
        // writeValue is used for the boxed coordinates so that null survives the trip. The offset
        // is never null and uses writeDouble.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(elevation);
    }

    private WorkoutPositionEntryImpl(Parcel in) {
        offset = in.readDouble();
        // Read in the order they were written. The Double class loader lets readValue rebuild
        // either the boxed value or null.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        elevation = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<WorkoutPositionEntryImpl> CREATOR = new Parcelable.Creator<WorkoutPositionEntryImpl>() {
        @Override
        public WorkoutPositionEntryImpl createFromParcel(Parcel source) {
            return new WorkoutPositionEntryImpl(source);
        }

        @Override
        public WorkoutPositionEntryImpl[] newArray(int size) {
            return new WorkoutPositionEntryImpl[size];
        }
    };
}
