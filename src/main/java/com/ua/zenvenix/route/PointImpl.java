/*
 * Holds one route point's latitude, longitude, elevation and distance, filled from the "lat",
 * "lng", "elv" and "dis" JSON keys or by the constructor, and tells whether the point carries a
 * marker icon link. As a Parcelable it writes the four Double values and reads them back in the
 * same order. Only these four values are parcelled; links inherited from ApiTransferObject are not
 * written, so a point rebuilt from a parcel has no links from here to pass to isPoiPoint.
 */
package com.ua.zenvenix.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;

/**
 * Represents a specific location along a route.
 */
public class PointImpl extends ApiTransferObject implements Point, Parcelable {

    /**
     * Link name whose presence marks a point of interest.
     */
    private static final String POI_MARKER_LINK_NAME = "marker_icon";

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue is used instead of writeDouble so that a null coordinate comes back as null
        // rather than failing when unboxed.
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeValue(this.elevation);
        dest.writeValue(this.distance);
    }

    public static final Creator<PointImpl> CREATOR = new Creator<PointImpl>() {
        @Override
        public PointImpl createFromParcel(Parcel source) {
            return new PointImpl(source);
        }

        @Override
        public PointImpl[] newArray(int size) {
            return new PointImpl[size];
        }
    };

    /**
     * Creates a point from the provided data.
     *
     * @param latitude in degrees.
     * @param longitude in degrees.
     * @param elevation in meters.
     * @param distance in meters.
     */
    public PointImpl(Double latitude, Double longitude, Double elevation, Double distance) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.elevation = elevation;
        this.distance = distance;
    }

    private PointImpl(Parcel source) {
        // Reads must follow the write order latitude, longitude, elevation, distance; swapping two
        // lines would silently exchange those values.
        latitude = (Double)source.readValue(Double.class.getClassLoader());
        longitude = (Double)source.readValue(Double.class.getClassLoader());
        elevation = (Double)source.readValue(Double.class.getClassLoader());
        distance = (Double)source.readValue(Double.class.getClassLoader());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Double getLatitude() {
        return latitude;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Double getLongitude() {
        return longitude;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Double getElevation() {
        return elevation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Double getDistanceMeters() {
        return distance;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPoiPoint() {
        // The marker icon link is what separates a point of interest from a plain track point; any
        // non-null result from getLinks under that name counts.
        return (this.getLinks(POI_MARKER_LINK_NAME) != null);
    }

    @SerializedName("lat")
    Double latitude;

    @SerializedName("lng")
    Double longitude;

    @SerializedName("elv")
    Double elevation;

    @SerializedName("dis")
    Double distance;

    @Override
    public int describeContents() {
        return 0;
    }
}
