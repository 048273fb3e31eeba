package com.velvadex.mmdk.internal.userstats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.velvadex.mmdk.AggregatePeriod;
import com.velvadex.mmdk.LocalDate;

/**
 * This class implements the {@link AggregatePeriod} interface. It can be serialized using the {@link Parcelable}
 * interface and deserialized using Gson, with {@link SerializedName} annotations mapping to the correct class variable.
 */
public class AggregatePeriodImpl implements AggregatePeriod {

    /** Parcelable creator for this class. */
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

    /**
     * Gson builds instances through this no-argument constructor and then fills the annotated
     * fields from the "start" and "end" keys.
     */
    protected AggregatePeriodImpl(){}

    @Override
    public LocalDate getStartDate() {
        return mStartDate;
    }

    @Override
    public LocalDate getEndDate() {
        return mEndDate;
    }

    /**
     * No file descriptors in this class.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes this object to a {@link Parcel}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes start before end; the Parcel constructor relies on this order. A null date is
        // written as null and read back as null.
        dest.writeParcelable(mStartDate, 0);
        dest.writeParcelable(mEndDate, 0);
    }

    /**
     * Constructor for CREATOR that reads the Parcelable from a {@link Parcel}.
     */
    private AggregatePeriodImpl(Parcel in) {
        // Fields must be read in the same order writeToParcel wrote them, start then end; swapping
        // either side silently exchanges the two dates.
        mStartDate = in.readParcelable(LocalDate.class.getClassLoader());
        mEndDate = in.readParcelable(LocalDate.class.getClassLoader());
    }
}
