/*
 * Holds time-zone designations keyed by epoch, stored as two parallel arrays in which index i
 * pairs epochs[i] with designations[i]. The object can be sent through an Android Parcel, and it
 * can be built from a map.
 */
package com.ua.zenvenix.alldayactivitytimeseries;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class TimeZones implements Parcelable {

    public static final Parcelable.Creator<TimeZones> CREATOR = new Parcelable.Creator<TimeZones>() {

        public TimeZones createFromParcel(Parcel parcel) {
            return new TimeZones(parcel);
        }

        public TimeZones[] newArray(int size) {
            return new TimeZones[size];
        }

    };

    /**
     * Package-private, so that the JSON adapter in this package can assign them directly.
     */
    long[] epochs;
    String[] designations;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, longs then strings, must match the order read in the Parcel constructor.
        dest.writeLongArray(epochs);
        dest.writeStringArray(designations);
    }

    public TimeZones() {

    }

    private TimeZones(Parcel parcel) {
        epochs = parcel.createLongArray();
        designations = parcel.createStringArray();
    }

    /**
     * The array order follows the map's iteration order. A TreeMap, for instance, gives ascending
     * epochs, while a HashMap gives no set order.
     */
    public TimeZones(Map<Long, String> timeZonesMap) {

        epochs = new long[timeZonesMap.size()];
        designations = new String[timeZonesMap.size()];

        int i = 0;
        for (Map.Entry<Long, String> entry : timeZonesMap.entrySet()) {
            epochs[i] = entry.getKey();
            designations[i] = entry.getValue();
            i++;
        }
    }

    /**
     * Needs epochs to be set; after the no-argument constructor it is null until assigned.
     */
    public int getSize() {
        return epochs.length;
    }

    public String getTimeZone(int index) {
        return designations[index];
    }

    public long getTimeZoneEpoch(int index) {
        return epochs[index];
    }


}
