/*
 * Holds a postal location as plain mutable fields that Gson fills by their serialized names, so
 * JSON "postal_code" lands in postalCode. The setters and the three-field constructor let app code
 * build a location itself. Parcel support moves the seven fields in one fixed order: five strings,
 * then latitude and longitude.
 */
package com.ua.zenvenix.location;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * A postal location as the server writes it.
 */
public class LocationImpl implements Location {

    @SerializedName("country")
    String country;
    @SerializedName("region")
    String region;
    @SerializedName("locality")
    String locality;
    @SerializedName("address")
    String address;
    @SerializedName("postal_code")
    String postalCode;
    /**
     * The coordinates are boxed Doubles, so a coordinate missing from the JSON stays null instead
     * of reading as 0.0.
     */
    @SerializedName("latitude")
    Double latitude;
    @SerializedName("longitude")
    Double longitude;

    public LocationImpl() {
    }

    /**
     * Address, postal code and both coordinates stay null.
     */
    public LocationImpl(String country, String region, String locality) {
        this.country = country;
        this.region = region;
        this.locality = locality;
    }

    @Override
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(region);
        dest.writeString(locality);
        dest.writeString(address);
        dest.writeString(postalCode);
        // writeValue is used instead of writeDouble because a coordinate may be null. It stores a
        // type tag along with the value, so a null survives the round trip.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field must be added at
     * the same position in both methods, or every field after it shifts.
     */
    protected LocationImpl(Parcel in) {
        country = in.readString();
        region = in.readString();
        locality = in.readString();
        address = in.readString();
        postalCode = in.readString();
        // readValue returns the Double, or the null, that writeValue stored.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<LocationImpl> CREATOR = new Creator<LocationImpl>() {
        @Override
        public LocationImpl createFromParcel(Parcel source) {
            return new LocationImpl(source);
        }

        @Override
        public LocationImpl[] newArray(int size) {
            return new LocationImpl[size];
        }
    };
}
