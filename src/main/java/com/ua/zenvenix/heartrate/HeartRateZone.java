/*
 * Named, inclusive heart rate range read from JSON by Gson and parcelled as name, start and end,
 * in that order.
 */
package com.ua.zenvenix.heartrate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A span of heart rates, in beats per minute, both ends included.
 */
public class HeartRateZone implements Parcelable {

    /**
     * Field names match the JSON keys; the fields are package-private and have no setters.
     */
    @SerializedName("name")
    String name;
    @SerializedName("start")
    int start;
    @SerializedName("end")
    int end;

    public HeartRateZone(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }

    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /**
     * @return true if the heart rate falls in this zone.
     */
    public boolean contains(int bpm) {
        // Both ends count, so a zone from 100 to 119 contains 100 and 119 but not 120; if start
        // exceeds end, nothing is contained.
        return bpm >= start && bpm <= end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(start);
        dest.writeInt(end);
    }

    public static final Creator<HeartRateZone> CREATOR = new Creator<HeartRateZone>() {
        @Override
        public HeartRateZone createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so these reads follow the write order of
            // name, start and end.
            return new HeartRateZone(source.readString(), source.readInt(), source.readInt());
        }

        @Override
        public HeartRateZone[] newArray(int size) {
            return new HeartRateZone[size];
        }
    };
}
