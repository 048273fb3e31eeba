/*
 * Holds the fields of a sleep metric being built and lets them travel inside an Android Parcel.
 * writeToParcel writes the fields in a fixed order. The private Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Dates travel as epoch milliseconds, with -1
 * standing for null. The time zone goes through Java serialization, and the time series and
 * aggregates are written as nested parcelables.
 */
package com.velvadex.mmdk.internal.sleep;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.SleepMetricBuilder;

import java.util.Date;
import java.util.TimeZone;

public class SleepMetricBuilderImpl implements Parcelable, SleepMetricBuilder {
    Date endDateTime;
    String referenceKey;
    SleepMetricImpl.Aggregates aggregates;
    TimeZone startTimeZone;
    Date startDateTime;
    /**
     * The count and duration fields start at -1. They are parceled as plain ints, so -1 comes back
     * unchanged after a round trip.
     */
    int timesAwakened = -1;
    int timeAwakeSeconds = -1;
    int lightSleepSeconds = -1;
    int deepSleepSeconds = -1;
    int timeToSleepSeconds = -1;
    SleepMetricImpl.TimeSeries timeSeries;
    String recorderTypeKey;

    public SleepMetricBuilderImpl() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving a field on either side shifts every
     * value after it, so both sides must change together.
     */
    private SleepMetricBuilderImpl(Parcel in) {
        recorderTypeKey = in.readString();
        referenceKey = in.readString();
        long tmpStartDateTime = in.readLong();
        startDateTime = tmpStartDateTime == -1 ? null : new Date(tmpStartDateTime);
        long tmpEndDateTime = in.readLong();
        endDateTime = tmpEndDateTime == -1 ? null : new Date(tmpEndDateTime);
        startTimeZone = (TimeZone) in.readSerializable();
        // The nested type's class loader lets the Parcel create a TimeSeries. A null written by
        // writeParcelable reads back as null.
        timeSeries = in.readParcelable(SleepMetricImpl.TimeSeries.class.getClassLoader());
        aggregates = in.readParcelable(SleepMetricImpl.Aggregates.class.getClassLoader());
        timeAwakeSeconds = in.readInt();
        lightSleepSeconds = in.readInt();
        deepSleepSeconds = in.readInt();
        timesAwakened = in.readInt();
        timeToSleepSeconds = in.readInt();
    }

    public static final Creator<SleepMetricBuilderImpl> CREATOR = new Creator<SleepMetricBuilderImpl>() {
        @Override
        public SleepMetricBuilderImpl createFromParcel(Parcel in) {
            return new SleepMetricBuilderImpl(in);
        }

        @Override
        public SleepMetricBuilderImpl[] newArray(int size) {
            return new SleepMetricBuilderImpl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(recorderTypeKey);
        parcel.writeString(referenceKey);
        // A null date is written as -1. For example, a missing start time becomes -1, and the
        // constructor turns that back into null.
        parcel.writeLong(startDateTime != null ? startDateTime.getTime() : -1);
        parcel.writeLong(endDateTime != null ? endDateTime.getTime() : -1);
        parcel.writeSerializable(startTimeZone);
        parcel.writeParcelable(timeSeries, 0);
        parcel.writeParcelable(aggregates, 0);
        parcel.writeInt(timeAwakeSeconds);
        parcel.writeInt(lightSleepSeconds);
        parcel.writeInt(deepSleepSeconds);
        parcel.writeInt(timesAwakened);
        parcel.writeInt(timeToSleepSeconds);
    }
}
