/*
 * Holds one weather observation, read from JSON by Gson and passed between Android components as a
 * parcel. Its ref comes from the "self" link kept by ApiTransferObject, and its parcel format is
 * the base class's data followed by each field in a fixed order that writeToParcel and the private
 * constructor both keep.
 */
package com.ua.zenvenix.internal.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

import java.util.Date;

/**
 * Weather observed at a place and time: the condition, temperatures in degrees Celsius, relative
 * humidity in percent and wind in meters per second and degrees.
 */
public class Weather extends ApiTransferObject implements Entity<EntityRef<Weather>>, Parcelable {

    @SerializedName("datetime")
    Date dateTime;

    @SerializedName("condition")
    WeatherCondition condition;

    /**
     * Boxed so a value missing from the JSON stays null instead of reading as 0.
     */
    @SerializedName("temperature")
    Double temperature;

    @SerializedName("feels_like")
    Double feelsLike;

    @SerializedName("humidity")
    Double humidity;

    @SerializedName("wind_speed")
    Double windSpeed;

    @SerializedName("wind_direction")
    Double windDirection;

    @SerializedName("location")
    WeatherLocation location;

    public Weather() {
        super();
    }

    @Override
    public EntityRef<Weather> getRef() {
        // A missing self link gives a null ref rather than an exception, so callers must check it
        // before fetching with it.
        Link link = getLink("self");
        return link == null ? null : new LinkEntityRef<Weather>(link.getId(), link.getHref());
    }

    public Date getDateTime() {
        return dateTime;
    }

    public WeatherCondition getCondition() {
        return condition;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getFeelsLike() {
        return feelsLike;
    }

    public Double getHumidity() {
        return humidity;
    }

    public Double getWindSpeed() {
        return windSpeed;
    }

    public Double getWindDirection() {
        return windDirection;
    }

    public WeatherLocation getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(dateTime);
        // The condition travels through Java serialization while the other fields use writeValue,
        // which also stores nulls; the reader must call readSerializable in the same slot.
        dest.writeSerializable(condition);
        dest.writeValue(temperature);
        dest.writeValue(feelsLike);
        dest.writeValue(humidity);
        dest.writeValue(windSpeed);
        dest.writeValue(windDirection);
        // writeParcelable records the class and accepts a null location.
        dest.writeParcelable(location, flags);
    }

    private Weather(Parcel in) {
        super(in);
        // Each read mirrors the write above in the same position; a new field must be added at the
        // same place in both.
        dateTime = (Date) in.readValue(Date.class.getClassLoader());
        condition = (WeatherCondition) in.readSerializable();
        temperature = (Double) in.readValue(Double.class.getClassLoader());
        feelsLike = (Double) in.readValue(Double.class.getClassLoader());
        humidity = (Double) in.readValue(Double.class.getClassLoader());
        windSpeed = (Double) in.readValue(Double.class.getClassLoader());
        windDirection = (Double) in.readValue(Double.class.getClassLoader());
        location = in.readParcelable(WeatherLocation.class.getClassLoader());
    }

    public static final Parcelable.Creator<Weather> CREATOR = new Parcelable.Creator<Weather>() {
        @Override
        public Weather createFromParcel(Parcel source) {
            return new Weather(source);
        }

        @Override
        public Weather[] newArray(int size) {
            return new Weather[size];
        }
    };
}
