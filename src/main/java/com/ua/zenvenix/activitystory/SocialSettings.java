/*
 * Holds a single optional sharing flag, facebook, which Gson maps by name and a Parcel carries.
 * Null means unset and stays distinct from false through a parcel round trip, equals and hashCode.
 * The Builder constructor copies only this flag.
 */
package com.ua.zenvenix.activitystory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SocialSettings implements Parcelable {

    @SerializedName("facebook")
    Boolean facebook;

    public SocialSettings() {
    }

    public SocialSettings(Builder builder) {
        this.facebook = builder.facebook;
    }

    public Boolean getFacebook() {
        return facebook;
    }

    public void setFacebook(Boolean isEnabled) {
        this.facebook = isEnabled;
    }

    public static class Builder {
        Boolean facebook;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also stores null, so an unset flag comes back as null rather than false.
        dest.writeValue(this.facebook);
    }

    public static final Creator<SocialSettings> CREATOR = new Creator<SocialSettings>() {
        @Override
        public SocialSettings[] newArray(int size) {
            return new SocialSettings[size];
        }

        @Override
        public SocialSettings createFromParcel(Parcel in) {
            return new SocialSettings(in);
        }
    };

    private SocialSettings(Parcel in) {
        // A null class loader is enough here, because a Boolean needs no custom class to be read.
        this.facebook = (Boolean) in.readValue(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SocialSettings that = (SocialSettings) o;

        // Two null flags count as equal, while null against true or false counts as unequal.
        return !(facebook != null ? !facebook.equals(that.facebook) : that.facebook != null);

    }

    @Override
    public int hashCode() {
        return facebook != null ? facebook.hashCode() : 0;
    }
}
