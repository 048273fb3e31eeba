/*
 * Carries a day of step, distance and energy samples across a parcel. Each series is an array of
 * epoch seconds beside an array of values, plus the interval its samples cover. The public
 * constructor leaves the arrays null and the intervals 0. The fields are package-visible with no
 * setters, so only the parcel constructor or code in this package assigns them. The getters hand
 * out the arrays themselves, so a caller's change to one shows in this object.
 */
package com.ua.zenvenix.alldayactivitytimeseries;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The steps, distance and energy of a user over a day, as parallel arrays of epoch seconds and
 * values, each series with the interval its samples cover, in seconds.
 */
public class AllDayTimeSeries implements Parcelable {

    /**
     * Index i of each epoch array pairs with index i of the value array that follows it; the
     * pairing is by position only.
     */
    long[] stepEpochs;
    int[] stepValues;
    long stepsInterval;
    long[] distanceEpochs;
    double[] distanceValues;
    long distanceInterval;
    long[] energyExpendedEpochs;
    double[] energyExpendedValues;
    long energyExpendedInterval;

    public AllDayTimeSeries() {
    }

    public long[] getStepEpochs() {
        return stepEpochs;
    }

    public int[] getStepValues() {
        return stepValues;
    }

    public long getStepsInterval() {
        return stepsInterval;
    }

    public long[] getDistanceEpochs() {
        return distanceEpochs;
    }

    public double[] getDistanceValues() {
        return distanceValues;
    }

    public long getDistanceInterval() {
        return distanceInterval;
    }

    public long[] getEnergyExpendedEpochs() {
        return energyExpendedEpochs;
    }

    public double[] getEnergyExpendedValues() {
        return energyExpendedValues;
    }

    public long getEnergyExpendedInterval() {
        return energyExpendedInterval;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order of the private constructor: epochs, values and
        // interval for steps, then distance, then energy. Changing one side alone misreads every
        // later field.
        dest.writeLongArray(stepEpochs);
        dest.writeIntArray(stepValues);
        dest.writeLong(stepsInterval);
        dest.writeLongArray(distanceEpochs);
        dest.writeDoubleArray(distanceValues);
        dest.writeLong(distanceInterval);
        dest.writeLongArray(energyExpendedEpochs);
        dest.writeDoubleArray(energyExpendedValues);
        dest.writeLong(energyExpendedInterval);
    }

    private AllDayTimeSeries(Parcel in) {
        // createLongArray, createIntArray and createDoubleArray give null back where a null array
        // was written, so unset series stay null after the round trip.
        stepEpochs = in.createLongArray();
        stepValues = in.createIntArray();
        stepsInterval = in.readLong();
        distanceEpochs = in.createLongArray();
        distanceValues = in.createDoubleArray();
        distanceInterval = in.readLong();
        energyExpendedEpochs = in.createLongArray();
        energyExpendedValues = in.createDoubleArray();
        energyExpendedInterval = in.readLong();
    }

    public static final Parcelable.Creator<AllDayTimeSeries> CREATOR = new Parcelable.Creator<AllDayTimeSeries>() {
        @Override
        public AllDayTimeSeries createFromParcel(Parcel source) {
            return new AllDayTimeSeries(source);
        }

        @Override
        public AllDayTimeSeries[] newArray(int size) {
            return new AllDayTimeSeries[size];
        }
    };
}
