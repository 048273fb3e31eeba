/*
 * A parcelable reference to a weather association that carries only the href passed in.
 * LinkEntityRef stores that value and moves it to and from a parcel, so this class adds only the
 * typed constructors and the CREATOR that rebuilds instances.
 */
package com.ua.zenvenix.internal.weather.association;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to the weather association of a workout, by href.
 */
public class WeatherAssociationRef extends LinkEntityRef<WeatherAssociation> {

    public WeatherAssociationRef(String href) {
        super(href);
    }

    private WeatherAssociationRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WeatherAssociationRef> CREATOR = new Parcelable.Creator<WeatherAssociationRef>() {
        @Override
        public WeatherAssociationRef createFromParcel(Parcel source) {
            // Delegates to the private parcel constructor, which leaves all reading to the
            // superclass.
            return new WeatherAssociationRef(source);
        }

        @Override
        public WeatherAssociationRef[] newArray(int size) {
            return new WeatherAssociationRef[size];
        }
    };
}
