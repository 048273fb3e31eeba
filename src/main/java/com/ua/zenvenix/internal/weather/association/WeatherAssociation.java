package com.ua.zenvenix.internal.weather.association;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.internal.weather.Weather;

/**
 * The link between a workout and the weather observed during it; both travel as links.
 */
public class WeatherAssociation extends ApiTransferObject implements Entity<WeatherAssociationRef>, Parcelable {

    static final String LINK_WEATHER = "weather";
    static final String LINK_WORKOUT = "workout";

    public WeatherAssociation() {
        super();
    }

    @Override
    public WeatherAssociationRef getRef() {
        Link link = getLink("self");
        return link == null ? null : new WeatherAssociationRef(link.getHref());
    }

    /**
     * @return a ref to the weather, or null if none was observed for the workout.
     */
    public EntityRef<Weather> getWeatherRef() {
        Link link = getLink(LINK_WEATHER);
        return link == null ? null : new LinkEntityRef<Weather>(link.getId(), link.getHref());
    }

    /**
     * @return the href of the workout, or null.
     */
    public String getWorkoutHref() {
        Link link = getLink(LINK_WORKOUT);
        return link == null ? null : link.getHref();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private WeatherAssociation(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<WeatherAssociation> CREATOR = new Parcelable.Creator<WeatherAssociation>() {
        @Override
        public WeatherAssociation createFromParcel(Parcel source) {
            return new WeatherAssociation(source);
        }

        @Override
        public WeatherAssociation[] newArray(int size) {
            return new WeatherAssociation[size];
        }
    };
}
