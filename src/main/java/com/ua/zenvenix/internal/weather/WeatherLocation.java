/*
 * A latitude and longitude pair that Gson fills from JSON and that parcels as two doubles.
 */
package com.ua.zenvenix.internal.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Where weather was observed, in degrees.
 */
public class WeatherLocation implements Parcelable {

    /**
     * Primitive, so an absent key reads as 0.0 rather than null.
     */
    @SerializedName("latitude")
    double latitude;

    @SerializedName("longitude")
    double longitude;

    public WeatherLocation() {
    }

    public WeatherLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Parcelable.Creator<WeatherLocation> CREATOR = new Parcelable.Creator<WeatherLocation>() {
        @Override
        public WeatherLocation createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so latitude is read first, matching the
            // write order; swapping the arguments would swap the coordinates.
            return new WeatherLocation(source.readDouble(), source.readDouble());
        }

        @Override
        public WeatherLocation[] newArray(int size) {
            return new WeatherLocation[size];
        }
    };
}
