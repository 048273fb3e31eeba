/*
 * Holds three image addresses, filled either by Gson from the "small", "medium" and "large" keys
 * or by the constructor, and passes them between components as a Parcelable. getDefaultFeedSize
 * picks the largest address present, and getCustom builds its scaled address on that choice.
 */
package com.ua.zenvenix;

import android.net.Uri;
import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * The addresses of an image in its served sizes, as the server sends them.
 */
public class ImageUrlImpl implements ImageUrl {

    @SerializedName("small")
    String small;
    @SerializedName("medium")
    String medium;
    @SerializedName("large")
    String large;

    public ImageUrlImpl() {
    }

    public ImageUrlImpl(String small, String medium, String large) {
        this.small = small;
        this.medium = medium;
        this.large = large;
    }

    @Override
    public String getSmall() {
        return small;
    }

    @Override
    public String getMedium() {
        return medium;
    }

    @Override
    public String getLarge() {
        return large;
    }

    @Override
    public String getDefaultFeedSize() {
        // Falls back from large to medium to small; for example, with only small set it returns
        // small, and with all three null it returns null.
        if (large != null) {
            return large;
        }
        return medium != null ? medium : small;
    }

    /**
     * Asks the image service for the largest image scaled to fit the size, by the "width" and
     * "height" query parameters.
     */
    @Override
    public String getCustom(int width, int height) {
        String base = getDefaultFeedSize();
        // With no address at all, there is nothing to scale.
        if (base == null) {
            return null;
        }
        // Appends the sizes after any query already present; width 100 and height 200 on an
        // address with no query add "?width=100&height=200".
        return Uri.parse(base).buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build()
                .toString();
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order small, medium, large must match the reads in createFromParcel.
        dest.writeString(small);
        dest.writeString(medium);
        dest.writeString(large);
    }

    public static final Creator<ImageUrlImpl> CREATOR = new Creator<ImageUrlImpl>() {
        @Override
        public ImageUrlImpl createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the three reads fill small, medium and
            // large in their written order.
            return new ImageUrlImpl(source.readString(), source.readString(), source.readString());
        }

        @Override
        public ImageUrlImpl[] newArray(int size) {
            return new ImageUrlImpl[size];
        }
    };
}
