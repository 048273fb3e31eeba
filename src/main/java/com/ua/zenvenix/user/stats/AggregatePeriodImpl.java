/*
 * Holds a period with a start and an end LocalDate. Gson fills it from the JSON keys "start" and
 * "end", or it is rebuilt from an Android Parcel. writeToParcel and the private Parcel constructor
 * form a pair: the dates are written start then end and read back in that same order. CREATOR is
 * the hook Android uses to reach that constructor.
 */
package com.ua.zenvenix.user.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.LocalDate;

public class AggregatePeriodImpl implements AggregatePeriod {

    /**
     * Android looks up this static field by name when unmarshalling. createFromParcel delegates to
     * the private constructor, and newArray returns an array of nulls of the given size.
     */
    public static Parcelable.Creator<AggregatePeriodImpl> CREATOR = new Parcelable.Creator<AggregatePeriodImpl>() {
        @Override
        public AggregatePeriodImpl createFromParcel(Parcel source) {
            return new AggregatePeriodImpl(source);
        }

        @Override
        public AggregatePeriodImpl[] newArray(int size) {
            return new AggregatePeriodImpl[size];
        }
    };
    @SerializedName("start")
    LocalDate mStartDate;
    @SerializedName("end")
    LocalDate mEndDate;

    

    //----------------------------------------------------------------------
    // Parcelable Interfaces
    //----------------------------------------------------------------------

    /*
        (non-Javadoc)
        @see android.os.Parcelable#describeContents()
    */
    @Override
    public int describeContents() {
        return 0;
    }

    /*
        (non-Javadoc)
        @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
    */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. A null date is
        // written as a null marker and read back as null.
        dest.writeParcelable(mStartDate, 0);
        dest.writeParcelable(mEndDate, 0);
    }

    //----------------------------------------------------------------------
    // Constructor
    //----------------------------------------------------------------------

    protected AggregatePeriodImpl() {
    }

    private AggregatePeriodImpl(Parcel in) {
        // LocalDate's class loader is passed so the stored LocalDate class can be loaded even when
        // the default loader cannot see it.
        mStartDate = in.readParcelable(LocalDate.class.getClassLoader());
        mEndDate = in.readParcelable(LocalDate.class.getClassLoader());
    }

    //----------------------------------------------------------------------
    // Getters and Setters
    //----------------------------------------------------------------------

    /*
        (non-Javadoc)
        @see com.ua.zenvenix.user.stats.AggregatePeriod#getEndDate()
    */
    @Override
    public LocalDate getEndDate() {
        return mEndDate;
    }

    /*
        (non-Javadoc)
        @see com.ua.zenvenix.user.stats.AggregatePeriod#getStartDate()
    */
    @Override
    public LocalDate getStartDate() {
        return mStartDate;
    }

}
