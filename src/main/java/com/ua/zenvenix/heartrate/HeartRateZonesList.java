/*
 * Page of heart rate zone sets. AbstractEntityList does the reading and parcelling, and this
 * subclass supplies the list key and the reference type for page hrefs.
 */
package com.ua.zenvenix.heartrate;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/**
 * A page of heart rate zones; they are read under the "heart_rate_zones" key.
 */
public class HeartRateZonesList extends AbstractEntityList<HeartRateZones, HeartRateZonesListRef> implements Parcelable {

    public HeartRateZonesList() {
        super();
    }

    @Override
    public String getListKey() {
        return "heart_rate_zones";
    }

    @Override
    public HeartRateZonesListRef createEntityListRef(String self) {
        // Wraps a page href from the superclass into a HeartRateZonesListRef so that it can be
        // passed back to fetchHeartRateZonesList.
        return new HeartRateZonesListRef(self);
    }

    private HeartRateZonesList(Parcel in) {
        super(in);
    }

    public static final Creator<HeartRateZonesList> CREATOR = new Creator<HeartRateZonesList>() {
        @Override
        public HeartRateZonesList createFromParcel(Parcel in) {
            return new HeartRateZonesList(in);
        }

        @Override
        public HeartRateZonesList[] newArray(int size) {
            return new HeartRateZonesList[size];
        }
    };
}
