package com.ua.zenvenix.location;

import android.os.Parcelable;

/**
 * A postal location, as a user or a place gives it.
 */
public interface Location extends Parcelable {

    String getCountry();

    String getRegion();

    String getLocality();

    String getAddress();

    String getPostalCode();

    Double getLatitude();

    Double getLongitude();
}
