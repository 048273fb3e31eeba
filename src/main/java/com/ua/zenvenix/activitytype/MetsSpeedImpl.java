/*
 * Holds one immutable pair of a metabolic equivalent and a speed, and carries it across a parcel.
 */
package com.ua.zenvenix.activitytype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The energy of an activity at one speed.
 */
public class MetsSpeedImpl implements MetsSpeed {

    private final Double mets;
    private final Double speed;

    public MetsSpeedImpl(Double mets, Double speed) {
        this.mets = mets;
        this.speed = speed;
    }

    @Override
    public Double getMets() {
        return mets;
    }

    @Override
    public Double getSpeed() {
        return speed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so a null Double survives the round trip; mets
        // goes first.
        dest.writeValue(mets);
        dest.writeValue(speed);
    }

    public static final Parcelable.Creator<MetsSpeedImpl> CREATOR = new Parcelable.Creator<MetsSpeedImpl>() {
        @Override
        public MetsSpeedImpl createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first value read becomes mets and the
            // second speed, matching the order of writeToParcel.
            return new MetsSpeedImpl((Double) source.readValue(Double.class.getClassLoader()),
                    (Double) source.readValue(Double.class.getClassLoader()));
        }

        @Override
        public MetsSpeedImpl[] newArray(int size) {
            return new MetsSpeedImpl[size];
        }
    };
}
