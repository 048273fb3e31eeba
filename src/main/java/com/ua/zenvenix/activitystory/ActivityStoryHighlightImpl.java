/*
 * Holds one story highlight, its key, thumbnail URL and optional percentile, as Gson fills them
 * from the JSON names on the fields, and moves it across a Parcel. The two strings are written
 * with writeString and the percentile with writeValue, so a missing percentile comes back null.
 * The Parcel constructor reads them in the same order.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A highlight of a workout story, e.g. a personal record, as the server sends it.
 */
public class ActivityStoryHighlightImpl implements ActivityStoryHighlight {

    @SerializedName("key")
    String key;
    @SerializedName("thumbnail_url")
    String thumbnailUrl;
    /**
     * A boxed Double, so a highlight without a percentile keeps null instead of 0.0.
     */
    @SerializedName("percentile")
    Double percentile;

    public ActivityStoryHighlightImpl() {
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public Double getPercentile() {
        return percentile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(thumbnailUrl);
        dest.writeValue(percentile);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order: key, thumbnail URL, then
     * percentile.
     */
    protected ActivityStoryHighlightImpl(Parcel in) {
        key = in.readString();
        thumbnailUrl = in.readString();
        percentile = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivityStoryHighlightImpl> CREATOR = new Parcelable.Creator<ActivityStoryHighlightImpl>() {
        @Override
        public ActivityStoryHighlightImpl createFromParcel(Parcel source) {
            return new ActivityStoryHighlightImpl(source);
        }

        @Override
        public ActivityStoryHighlightImpl[] newArray(int size) {
            return new ActivityStoryHighlightImpl[size];
        }
    };
}
